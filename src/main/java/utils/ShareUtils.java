/*
 * Opens the system share sheet with a plain-text invitation that names the app, either alone or
 * followed by a download URL from the cached login config.
 */
package utils;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.wanglilaopo.huihua.R;

public class ShareUtils {

    public static void shareApp(Activity activity) {
        share(activity, "我在用「" + activity.getString(R.string.app_name) + "」AI绘画，输入一句话就能生成画作，快去应用商店搜索下载吧！");
    }

    public static void shareAppWithUrl(Activity activity) {
        // If app_download_url is absent, an empty string is appended and the text ends at the
        // colon.
        share(activity, "我在用「" + activity.getString(R.string.app_name) + "」AI绘画，输入一句话就能生成画作，下载地址："
                + CacheUtils.getLoginData().getConfig("app_download_url", ""));
    }

    private static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time instead of using a remembered default app.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
