/*
 * Delete-account dialog fragment. newInstance stores the mode in the fragment arguments, and
 * onCreateDialog builds an AlertDialog around a single EditText. Each of the two buttons passes a
 * string to the callback supplied through setCallBack.
 */
package com.cynemex.ai36_huihua1.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cynemex.ai36_huihua1.entity.IDialogCallBack;

/**
 * Asks for the account to delete. Confirm answers the typed text, cancel answers "-1!@".
 * mode 1 (one-key login) asks for the phone number.
 */
public class DialogCancel extends DialogFragment {

    /**
     * Must be set before either button is pressed. Both button listeners call it without a null
     * check, so a missing callback throws NullPointerException.
     */
    private IDialogCallBack callBack;

    public static DialogCancel newInstance(int mode) {
        DialogCancel dialog = new DialogCancel();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText editText = new EditText(requireContext());
        // With an id, the EditText's typed text can be saved and restored along with the dialog's
        // view state.
        editText.setId(android.R.id.edit);
        // Any mode other than 1, including a missing argument read as 0, gets the account hint.
        editText.setHint(requireArguments().getInt("mode") == 1 ? "请输入要注销的手机号" : "请输入要注销的账号");
        return new AlertDialog.Builder(requireContext())
                .setTitle("注销账号")
                .setMessage("注销后账号信息将被删除，且无法恢复")
                .setView(editText)
                .setPositiveButton("确定", (d, which) -> callBack.ok(editText.getText().toString().trim()))
                .setNegativeButton("取消", (d, which) -> callBack.ok("-1!@"))
                .create();
    }
}
