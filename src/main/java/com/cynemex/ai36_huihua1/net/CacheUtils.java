/*
 * Keeps process-wide session state in static fields. The login is read from and written to the
 * private SharedPreferences file "net_cache", while the config map and use count live only in
 * memory and are not persisted. init must run before saveLogin or exitLogin, because those write
 * through sp. Writers replace whole objects instead of changing them, and the fields are volatile,
 * so OkHttp callback threads and the UI thread see each new value.
 */
package com.cynemex.ai36_huihua1.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The stored login, the server config and the user's remaining free uses. */
public class CacheUtils {
    private static SharedPreferences sp;
    /**
     * Starts as an all-empty login, so isLogin is false even before init runs.
     */
    private static volatile UserPassword user = new UserPassword("", "", "");
    private static volatile Map<String, String> config = new HashMap<>();
    private static volatile int useCount;

    /** Server config read by key, as ShareAppActivity asks for it; an empty value counts as unset. */
    public static class LoginData {
        public String getConfig(String key, String def) {
            String value = CacheUtils.getConfig(key, "");
            // Example: a stored "" with def "x" yields "x", while CacheUtils.getConfig would
            // return "".
            return value.isEmpty() ? def : value;
        }
    }

    public static void init(Context context) {
        sp = context.getSharedPreferences("net_cache", Context.MODE_PRIVATE);
        user = new UserPassword(sp.getString("userName", ""), sp.getString("password", ""), sp.getString("token", ""));
        // Config and use count are reset, not loaded; they stay empty and 0 until
        // NetManager.loadConfig and AiInterface.sendCounts fill them.
        config = new HashMap<>();
        useCount = 0;
    }

    public static UserPassword getUserPassword() {
        return user;
    }

    public static boolean isLogin() {
        return !user.getUserName().isEmpty();
    }

    public static void saveLogin(String userName, String password, String token) {
        sp.edit().putString("userName", userName).putString("password", password).putString("token", token).apply();
        user = new UserPassword(userName, password, token);
    }

    public static void exitLogin() {
        // Logging out stores empty strings rather than removing the keys, so the next init reads a
        // logged-out user.
        saveLogin("", "", "");
        useCount = 0;
    }

    public static String getConfig(String key, String def) {
        String value = config.get(key);
        return value == null ? def : value;
    }

    public static boolean getConfigBoolean(String key, boolean def) {
        String value = config.get(key);
        // Only the exact string "true" counts as true, so "TRUE" or "1" give false; def applies
        // only when the key is absent.
        return value == null ? def : "true".equals(value);
    }

    public static LoginData getLoginData() {
        return new LoginData();
    }

    public static void setConfig(Map<String, String> map) {
        // The given map is kept as is, not copied, so later changes made by the caller show
        // through here.
        config = map;
    }

    public static int getUseCount() {
        return useCount;
    }

    public static void setUseCount(int count) {
        useCount = count;
    }
}
