/*
 * Shows a QR code for the app's download link and shares the app on request. The link comes from
 * the app_download_url config value, with ConfigDefaults.getDefaultUrl as the default. The code is
 * rendered 160 dp square and loaded into ivQrCode through Glide with ImageTransform. share() picks
 * between two ShareUtils calls depending on whether that config value is empty.
 */
package com.cynemex.ai36_huihua1.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.wanglilaopo.huihua.R;
import com.cynemex.ai36_huihua1.databinding.ActivityShareAppBinding;
import com.cynemex.ai36_huihua1.net.CacheUtils;

import display.DensityUtils;

import config.ConfigDefaults;

import utils.ImageTransform;
import utils.ImageUtils;
import utils.ShareUtils;

/**
 * 分享应用
 */
public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public void init() {
        setCustomTitle("分享应用");
        // dp2px turns 160 dp into pixels for both width and height, so the bitmap's size follows
        // screen density before Glide applies the transform.
        Glide.with(this).load(ImageUtils.createQRCode(CacheUtils.getLoginData().getConfig("app_download_url", ConfigDefaults.getDefaultUrl(this)), DensityUtils.dp2px(160.0f), DensityUtils.dp2px(160.0f), null)).transform(new ImageTransform(this, 12)).into(viewBinding.ivQrCode);

        viewBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        adControl.showAd(viewBinding.flAd, this);
    }

    private void share() {
        // Here the default is "", so an empty result routes the share through shareApp even though
        // the QR code used the default URL; any non-empty value uses shareAppWithUrl.
        if (TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("app_download_url", ""))) {
            ShareUtils.shareApp(this);
        } else {
            ShareUtils.shareAppWithUrl(this);
        }
    }
}
