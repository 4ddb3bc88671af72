/*
 * Builds a plain AlertDialog with a fixed title, warning text and one button; that button has a
 * null listener, so pressing it only dismisses the dialog and nothing is reported back.
 */
package com.cynemex.ai36_huihua1.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** The one-time risk tip shown on first launch. */
public class DialogTipAiFirst extends DialogFragment {
    public static DialogTipAiFirst newInstance(int type) {
        return new DialogTipAiFirst();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage("本应用的画作和文字由AI生成，仅供参考。请勿输入或生成违法、侵权内容，违规内容将无法通过审核。")
                .setPositiveButton("我知道了", null)
                .create();
    }
}
