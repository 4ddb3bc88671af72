package com.cynemex.ai36_huihua1.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.wanglilaopo.huihua.R;

/**
 * AI painting screen: hosts AiDrawingMainFragment in the mode given to startIntent (1 to 6), and
 * the style when one is given.
 */
public class CreateImgAIModelActivity extends BaseActivity<ViewDataBinding> {

    public static void startIntent(FragmentActivity activity, int type) {
        startIntent(activity, type, -1);
    }

    /** Also selects the creative style at the given grid position (openPaintWithStyle); -1 for none. */
    public static void startIntent(FragmentActivity activity, int type, int style) {
        activity.startActivity(new Intent(activity, CreateImgAIModelActivity.class).putExtra("type", type).putExtra("style", style));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_img;
    }

    @Override
    public void init() {
        AiDrawingMainFragment fragment = AiDrawingMainFragment.newInstance(getIntent().getIntExtra("type", 1));
        fragment.requireArguments().putInt("style", getIntent().getIntExtra("style", -1));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flCreateImg, fragment)
                .commit();
    }
}
