/*
 * Builds an AlertDialog whose message is chosen by the factory method and kept in the arguments
 * Bundle, so the text survives recreation.
 */
package com.cynemex.ai36_huihua1.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cynemex.ai36_huihua1.entity.IDialogCallBack;

/** Tells that the text or picture did not pass the check. Only its button closes it, calling ok(""). */
public class DialogTipAi2 extends DialogFragment {
    private IDialogCallBack callBack;

    public static DialogTipAi2 newTextTipInstance() {
        return create("输入的内容未通过审核，请修改后再试。");
    }

    public static DialogTipAi2 newImageTipInstance() {
        return create("上传的图片未通过审核，请更换图片后再试。");
    }

    private static DialogTipAi2 create(String message) {
        DialogTipAi2 dialog = new DialogTipAi2();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        // Set on the fragment, not on the built AlertDialog, because DialogFragment applies its
        // own cancelable flag to the dialog it shows.
        dialog.setCancelable(false);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button dismisses the dialog after calling ok, as AlertDialog buttons do by
        // default.
        return new AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton("我知道了", (d, which) -> callBack.ok(""))
                .create();
    }
}
