package com.mylhyl.circledialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for com.mylhyl:circleDialog's BaseCircleDialog (the library is not served): a progress
 * dialog showing a text, built by dialogs.CircleDialogHelper. Only the members its callers use.
 */
public class BaseCircleDialog extends DialogFragment {

    public static BaseCircleDialog newProgress(String text, float width, boolean canceledOnTouchOutside) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putFloat("width", width);
        args.putBoolean("outside", canceledOnTouchOutside);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(requireArguments().getString("text"));
        dialog.setCanceledOnTouchOutside(requireArguments().getBoolean("outside"));
        return dialog;
    }

    /** Callers dismiss from network callbacks, which may come after the state is saved. */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // width is a fraction of the screen width
        getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * requireArguments().getFloat("width")), -2);
    }
}
