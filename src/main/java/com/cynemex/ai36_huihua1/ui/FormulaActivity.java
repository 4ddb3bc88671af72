/*
 * Shows the prompt-formula string resource in the shared plain-text layout, titled 提示词公式.
 */
package com.cynemex.ai36_huihua1.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wanglilaopo.huihua.R;

/**
 * 提示词公式
 */
public class FormulaActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_text;
    }

    @Override
    public void init() {
        setCustomTitle("提示词公式");
        ((TextView) findViewById(R.id.tvContent)).setText(R.string.account_formula);
    }
}
