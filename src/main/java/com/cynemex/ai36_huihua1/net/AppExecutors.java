/*
 * Posts a runnable to the main thread's queue, so it runs later on the UI thread.
 */
package com.cynemex.ai36_huihua1.net;

import android.os.Handler;
import android.os.Looper;

public class AppExecutors {
    public static void runOnUi(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
