/*
 * Hides the soft keyboard for the activity through utilcode's KeyboardUtils.hideSoftInput.
 */
package utils;

import android.app.Activity;

public class KeyboardUtils {
    public static void hideKeyboard(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }
}
