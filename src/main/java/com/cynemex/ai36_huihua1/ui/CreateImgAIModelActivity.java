package com.cynemex.ai36_huihua1.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.wanglilaopo.huihua.R;

/**
 * AI painting screen: hosts AiDrawingMainFragment in the mode given to startIntent (1 to 6).
 */
public class CreateImgAIModelActivity extends BaseActivity<ViewDataBinding> {

    public static void startIntent(FragmentActivity activity, int type) {
        activity.startActivity(new Intent(activity, CreateImgAIModelActivity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_img;
    }

    @Override
    public void init() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flCreateImg, AiDrawingMainFragment.newInstance(getIntent().getIntExtra("type", 1)))
                .commit();
    }
}
