/*
 * Starts the config fetch and the two login flows over HttpManager.post. Both logins share
 * LoginReply: on success it stores the user name, the typed password and the server token in
 * CacheUtils, then posts AutoLoginEvent; on failure it posts a failed AutoLoginEvent. Events are
 * posted from OkHttp's callback thread.
 */
package com.cynemex.ai36_huihua1.net;

import android.app.Activity;

import com.cynemex.ai36_huihua1.net.event.AutoLoginEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import utils.ToastUtils2;

public class NetManager {

    /** Fetches the server config into CacheUtils; on failure the config stays as it was. */
    public static void loadConfig() {
        HttpManager.post("api/config", new HttpManager.Reply() {
            @Override
            public void ok(JsonObject data) {
                Map<String, String> map = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    // Each value goes through getAsString, so the number 3 becomes "3" and the
                    // boolean true becomes "true", which CacheUtils.getConfigBoolean reads as
                    // true.
                    map.put(e.getKey(), e.getValue().getAsString());
                }
                // The new map replaces the old one in a single step, so keys that are missing from
                // the new answer are dropped.
                CacheUtils.setConfig(map);
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    /** One-key sign-in with the carrier token; a new phone number gets an account. */
    public static void logNetSingle(String token, Activity activity) {
        // The password is empty here, so one-key users are stored with an empty password; the
        // toast is turned on for this path only.
        HttpManager.post("api/login/onekey", new LoginReply("", activity, true), "token", token);
    }

    public static void logNet(String account, String password, Activity activity) {
        HttpManager.post("api/login", new LoginReply(password, activity, false), "account", account, "password", password);
    }

    private static class LoginReply implements HttpManager.Reply {
        private final String password;
        private final Activity activity;
        private final boolean toast;

        LoginReply(String password, Activity activity, boolean toast) {
            this.password = password;
            this.activity = activity;
            this.toast = toast;
        }

        @Override
        public void ok(JsonObject data) {
            // The password comes from the request; only userName and token are read from the
            // reply.
            CacheUtils.saveLogin(data.get("userName").getAsString(), password, data.get("token").getAsString());
            EventBus.getDefault().post(new AutoLoginEvent(true, ""));
        }

        @Override
        public void error(String msg) {
            EventBus.getDefault().post(new AutoLoginEvent(false, msg));
            // The reply runs on an OkHttp thread, so the toast is posted to the UI thread through
            // AppExecutors.
            if (toast) {
                AppExecutors.runOnUi(() -> ToastUtils2.showToast(activity, msg));
            }
        }
    }
}
