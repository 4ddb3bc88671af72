/*
 * Shows one of four legal texts in the shared plain-text layout, chosen by the int extra that
 * startIntent puts. The value sets both the title and the string resource.
 */
package com.cynemex.ai36_huihua1.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wanglilaopo.huihua.R;

/**
 * Shows one document: 1 用户协议, 2 隐私政策, 3 第三方SDK清单, 1001 个人信息收集清单.
 */
public class HttpPrivacy3Activity extends BaseActivity<ViewDataBinding> {

    public static void startIntent(Activity activity, int type) {
        activity.startActivity(new Intent(activity, HttpPrivacy3Activity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_text;
    }

    @Override
    public void init() {
        // When no value is passed, the default of 1 selects the user agreement.
        int type = getIntent().getIntExtra("type", 1);
        TextView tvContent = findViewById(R.id.tvContent);
        if (type == 2) {
            setCustomTitle("隐私政策");
            tvContent.setText(R.string.account_doc_2);
        } else if (type == 3) {
            setCustomTitle("第三方SDK清单");
            tvContent.setText(R.string.account_doc_3);
        } else if (type == 1001) {
            setCustomTitle("个人信息收集清单");
            tvContent.setText(R.string.account_doc_1001);
        } else {
            setCustomTitle("用户协议");
            tvContent.setText(R.string.account_doc_1);
        }
    }
}
