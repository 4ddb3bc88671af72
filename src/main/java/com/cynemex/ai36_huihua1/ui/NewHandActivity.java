/*
 * Shows the beginner's guide layout under the title 新手指南.
 */
package com.cynemex.ai36_huihua1.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.wanglilaopo.huihua.R;

/**
 * 新手指南
 */
public class NewHandActivity extends BaseActivity<ViewDataBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_hand;
    }

    @Override
    public void init() {
        setCustomTitle("新手指南");
    }
}
