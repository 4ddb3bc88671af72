/*
 * Logs in with an account name and password. After checking that both are filled in, it shows a
 * loading dialog and calls NetManager.logNet. The outcome arrives as an AutoLoginEvent on the main
 * thread. That event closes the dialog and either finishes the screen or shows the server's
 * message.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.cynemex.ai36_huihua1.net.NetManager;
import com.cynemex.ai36_huihua1.net.event.AutoLoginEvent;
import com.wanglilaopo.huihua.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.ToastUtils2;

/**
 * 账号密码登录
 */
public class LoginActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    /**
     * Needed so that onAutoLoginEvent receives the login result.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void init() {
        setCustomTitle("登录");
        EditText etAccount = findViewById(R.id.etAccount);
        EditText etPassword = findViewById(R.id.etPassword);
        findViewById(R.id.tvLogin).setOnClickListener(v -> {
            // The account name is trimmed.
            String account = etAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils2.showToast(this, "请输入账号");
                return;
            }
            // The password is checked and sent exactly as typed, without trimming.
            if (TextUtils.isEmpty(etPassword.getText().toString())) {
                ToastUtils2.showToast(this, "请输入密码");
                return;
            }
            // Shown before the request so that onAutoLoginEvent can close it whatever the outcome.
            showLoadDialog(false);
            NetManager.logNet(account, etPassword.getText().toString(), this);
        });
        findViewById(R.id.tvForget).setOnClickListener(v -> startActivity(new Intent(this, ResetPassWordActivity.class)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginEvent(AutoLoginEvent event) {
        hideLoadDialog();
        if (event.isSuccess()) {
            ToastUtils2.showToast(this, "登录成功");
            finish();
        } else {
            // An empty message from the event falls back to 登录失败.
            ToastUtils2.showToast(this, TextUtils.isEmpty(event.getMsg()) ? "登录失败" : event.getMsg());
        }
    }
}
