package adsdk;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the third-party banner ad SDK behind app.ad.AdControl (not served by any registry).
 * It has no ad to show: every load ends in onNoAd.
 */
public final class BannerAd {
    public interface Listener {
        void onLoaded(View adView);

        void onNoAd();
    }

    public static void load(Activity activity, Listener listener) {
        listener.onNoAd();
    }
}
