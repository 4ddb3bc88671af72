/*
 * Collects a merchant order number and a new password entered twice, checks them locally, then
 * asks HttpManager.findUserPasswordByOrder to reset the password for that order. The checks run in
 * a fixed order and stop at the first failure with a toast. Only when every check passes does a
 * progress dialog appear; it is held in circleDialog, and both the success and error callbacks
 * dismiss it on the UI thread. Success closes the screen, while an error keeps the form open and
 * shows the returned message.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.databinding.ActivityResetPassWordBinding;
import com.cynemex.ai36_huihua1.net.HttpManager;
import com.cynemex.ai36_huihua1.net.common.vo.FindUserPasswordByOrderVO;

import java.util.regex.Pattern;

import dialogs.CircleDialogHelper;

import utils.ToastUtils2;

/**
 * 重置密码
 */
public class ResetPassWordActivity extends BaseActivity<ActivityResetPassWordBinding> {

    /**
     * Assigned on each submit that passes validation; the network callbacks dismiss whatever
     * dialog it holds when they run.
     */
    public BaseCircleDialog circleDialog;

    @Override
    public int getImmersionTag() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pass_word;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public void init() {
        setCustomTitle("取回密码");
        // tvOrderHelp opens PasswordHelpActivity; the reset form itself is wired in clicks().
        viewBinding.tvOrderHelp.setOnClickListener(v -> startActivity(new Intent(ResetPassWordActivity.this, PasswordHelpActivity.class)));
        clicks();
    }

    private void clicks() {
        TextView tvCommitNet = findViewById(R.id.tvCommitNet);
        tvCommitNet.setText("提交");
        tvCommitNet.setOnClickListener(v -> {
            // An empty order number is rejected before any password check, so the password rules
            // are only reported once an order number is present.
            if(TextUtils.isEmpty(viewBinding.etOrderNo.getText().toString())){
                ToastUtils2.showToast(ResetPassWordActivity.this, "请输入商户单号");
                return;
            }

            // Length counts Java chars, so 6 and 16 pass while 5 or 17 fail.
            if(viewBinding.etPassword.getText().toString().length() < 6 || viewBinding.etPassword.getText().toString().length() > 16) {
                ToastUtils2.showToast(ResetPassWordActivity.this, "请输入6-16位的密码");
                return;
            }

            // Runs after the length check, so a 3-character password with a symbol gets the length
            // message, not this one.
            if(hasSpecialCharacter(viewBinding.etPassword.getText().toString())) {
                ToastUtils2.showToast(ResetPassWordActivity.this, "密码只能输入字母和数字");
                return;
            }

            // Exact, case-sensitive comparison; only the first field's text is sent to the server.
            if(!viewBinding.etPassword.getText().toString().equals(viewBinding.etPasswordAgain.getText().toString())) {
                ToastUtils2.showToast(ResetPassWordActivity.this, "两次密码输入不一致");
                return;
            }

            // Not cancelable by back press or outside touch, so it stays up until one of the
            // callbacks below dismisses it.
            circleDialog = new CircleDialogHelper.CircleDialogBuilder()
                    .setWidth(0.5f)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setProgressText("正在重置...")
                    .setProgressStyle(1)
                    .show(getSupportFragmentManager());

            HttpManager.findUserPasswordByOrder(viewBinding.etOrderNo.getText().toString(), viewBinding.etPassword.getText().toString(), new HttpManager.IFindUserPasswordByOrderVO() {
                @Override
                public void callbackIFindUserPasswordByOrderVO(FindUserPasswordByOrderVO vo) {
                    // runOnUiThread runs the block at once on the main thread or posts it there,
                    // so the dialog and toast calls are safe from any callback thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circleDialog.dismiss();
                            ToastUtils2.showToast(ResetPassWordActivity.this, "重置成功");
                            finish();
                        }
                    });
                }

                @Override
                public void error(String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            circleDialog.dismiss();
                            ToastUtils2.showToast(ResetPassWordActivity.this, msg);
                        }
                    });

                }
            });

        });
        // The ad is requested once when the listeners are set up, not on each submit.
        adControl.showAd(viewBinding.flAd, this);
    }

    /**
     * Returns true if any character of content appears in the bracket class, which lists ASCII and
     * full-width punctuation; for example "abc#12" gives true and "abc123" gives false.
     */
    private boolean hasSpecialCharacter(String content) {
        if (Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]").matcher(content).find()) {
            return true;
        }
        return false;
    }
}
