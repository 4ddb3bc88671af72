/*
 * Reads and writes one private SharedPreferences file, "sp_data", choosing the typed getter or
 * putter from the runtime class of the default or value.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynemex.ai36_huihua1.MyApplication;

/** SharedPreferences typed by the default's (or the value's) type. */
public class SpUtils {
    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    /**
     * Boolean, Integer, Long and Float select their own getters. Anything else is cast to String,
     * so a null default reads a string and any other type throws ClassCastException. Reading a key
     * stored under another type also throws ClassCastException.
     */
    public static Object get(String key, Object def) {
        SharedPreferences sp = sp();
        if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
        if (def instanceof Integer) return sp.getInt(key, (Integer) def);
        if (def instanceof Long) return sp.getLong(key, (Long) def);
        if (def instanceof Float) return sp.getFloat(key, (Float) def);
        return sp.getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = sp().edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, (String) value);
        // apply updates memory at once and writes to disk in the background.
        e.apply();
    }
}
