/*
 * Shows one sample artwork taken from the application's originalityBeans list at the index in the
 * intent, with its large image, style name and prompt text. 画同款 stores that index on the
 * application object and opens the painting screen in mode 1.
 */
package com.cynemex.ai36_huihua1.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.entity.OriginalityBean;

/**
 * 作品示例详情：大图、描述语和风格；“画同款”带着示例序号打开 AI 绘画。
 */
public class OriginalityActivity extends BaseActivity<ViewDataBinding> {

    public static void startIntent(FragmentActivity activity, int index) {
        Intent intent = new Intent(activity, OriginalityActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_originality;
    }

    @Override
    public void init() {
        setCustomTitle("作品详情");
        // A missing extra falls back to the first sample; the index must be within
        // originalityBeans.
        int index = getIntent().getIntExtra("index", 0);
        OriginalityBean bean = MyApplication.getInstance().originalityBeans.get(index);
        ((ImageView) findViewById(R.id.ivOriginality)).setImageResource(bean.iconBig);
        ((TextView) findViewById(R.id.tvOriginalityStyle)).setText("风格：" + bean.name);
        ((TextView) findViewById(R.id.tvOriginalityPrompt)).setText(bean.context);
        findViewById(R.id.tvDrawSame).setOnClickListener(v -> {
            // The index travels through the application object and not through the intent.
            MyApplication.getInstance().selectedIndex = index;
            CreateImgAIModelActivity.startIntent(this, 1);
        });
    }
}
