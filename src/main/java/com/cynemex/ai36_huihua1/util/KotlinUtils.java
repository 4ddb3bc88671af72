/*
 * Fetches the signed-in user's remaining free use count from the server and caches it in
 * CacheUtils, so later checks can read it without a request.
 */
package com.cynemex.ai36_huihua1.util;

import com.cynemex.ai36_huihua1.net.AppExecutors;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.HttpManager;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.ToastUtils2;

public class KotlinUtils {

    /** Reads the signed-in user's free uses left into CacheUtils, then runs block on the UI thread. */
    public static void getAiUseCount(Function0<Unit> block) {
        // The request passes the cached login token. On success the count is stored before block
        // runs on the UI thread. On error only a toast shows the message, and block never runs.
        HttpManager.post("api/uses", new HttpManager.Reply() {
            @Override
            public void ok(JsonObject data) {
                CacheUtils.setUseCount(data.get("count").getAsInt());
                AppExecutors.runOnUi(block::invoke);
            }

            @Override
            public void error(String msg) {
                AppExecutors.runOnUi(() -> ToastUtils2.showToast(Utils.getApp(), msg));
            }
        }, "token", CacheUtils.getUserPassword().getToken());
    }
}
