package billing;

import android.content.Context;

/**
 * Stand-in for the app store billing SDK, which cannot be had here: it knows of no purchase,
 * so every feature answers unpaid.
 */
public class PaySdk {
    public static boolean isPaid(Context context, String productId) {
        return false;
    }
}
