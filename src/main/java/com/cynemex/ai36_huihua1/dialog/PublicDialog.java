/*
 * Chooses the message from the type stored in the arguments Bundle, and for type 7 also the
 * confirm label, then builds a two-button AlertDialog.
 */
package com.cynemex.ai36_huihua1.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cynemex.ai36_huihua1.entity.IDialogCallBack;

/**
 * Confirm dialog by type: 2 exit app, 4 delete the account in text, 6 leave while checking,
 * 7 must log in, 12 log out, 26 picture goes to review. Confirm calls ok(""); cancel only closes.
 */
public class PublicDialog extends DialogFragment {
    private IDialogCallBack callBack;

    public static PublicDialog newInstance(int type) {
        return newInstanceWithText(type, "");
    }

    public static PublicDialog newInstanceWithText(int type, String text) {
        PublicDialog dialog = new PublicDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        // text is stored for every type but read only by type 4; newInstance stores an empty
        // string.
        args.putString("text", text);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message;
        String ok = "确定";
        switch (requireArguments().getInt("type")) {
            case 2:
                message = "确定要退出应用吗？";
                break;
            case 4:
                // Example: newInstanceWithText(4, "abc") shows the account name abc inside the
                // quotation marks of the delete warning.
                message = "确定要注销账号“" + requireArguments().getString("text") + "”吗？注销后账号数据将无法恢复。";
                break;
            case 6:
                message = "内容正在检测中，确定要离开吗？";
                break;
            case 7:
                message = "请先登录后再使用该功能。";
                ok = "去登录";
                break;
            case 12:
                message = "确定要退出登录吗？";
                break;
            // Every type not listed above falls here and gets the review message, including 26 and
            // any unknown number.
            default:
                message = "上传的图片将提交审核，确定继续吗？";
                break;
        }
        // The negative button has no listener, so it only dismisses; callBack is used only when
        // confirm is pressed.
        return new AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton(ok, (d, which) -> callBack.ok(""))
                .create();
    }
}
