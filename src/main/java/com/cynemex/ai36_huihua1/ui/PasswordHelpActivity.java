/*
 * Shows the help text on finding a merchant order number in the shared plain-text layout.
 */
package com.cynemex.ai36_huihua1.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wanglilaopo.huihua.R;

/**
 * 取回密码帮助：如何查找商户单号
 */
public class PasswordHelpActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_text;
    }

    @Override
    public void init() {
        setCustomTitle("如何查找商户单号");
        ((TextView) findViewById(R.id.tvContent)).setText(R.string.account_password_help);
    }
}
