/*
 * Small login-related checks: network connectivity, two feature flags read from cached server
 * config with false as the default, and a blacklist word match.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.constants.SysConfigEnum;

public class LoginUtils {

    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo returns null when there is no network, which counts as not
        // connected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOneKeyLoginEnabled() {
        return CacheUtils.getConfigBoolean(SysConfigEnum.ONEKEY_LOGIN_ENABLE.getKeyName(), false);
    }

    public static boolean isImageAuditEnabled() {
        return CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_IMAGECENSOR.getKeyName(), false);
    }

    /** blackWords are separated by commas, spaces or 、. */
    public static boolean containsBlackWord(String text, String blackWords) {
        // Splits on runs of ASCII or full-width commas, 、 and whitespace. A leading separator
        // yields an empty first piece, which is skipped. Matching is a case-sensitive substring
        // test, e.g. the list "cat, dog" flags "hotdog".
        for (String word : blackWords.split("[,，、\\s]+")) {
            if (!word.isEmpty() && text.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
