/*
 * Asks the banner SDK for an ad for the given activity; when one loads, the container's old
 * children are replaced by the ad view and the container is shown, and when there is no ad the
 * container is hidden and takes no layout space.
 */
package com.cynemex.ai36_huihua1.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adsdk.BannerAd;

public class AdControl {
    public void showAd(ViewGroup container, Activity activity) {
        BannerAd.load(activity, new BannerAd.Listener() {
            @Override
            public void onLoaded(View adView) {
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNoAd() {
                container.setVisibility(View.GONE);
            }
        });
    }
}
