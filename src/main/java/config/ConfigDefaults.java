/*
 * Reads values from the application's manifest meta-data as strings.
 */
package config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Settings from the manifest's meta-data. */
public class ConfigDefaults {
    public static String getValue(Context ctx, String key) {
        try {
            // Numbers and booleans are returned through String.valueOf. A missing meta-data
            // bundle, a missing key or an unknown package name all give null.
            Bundle data = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns null when DEFAULT_URL is absent.
     */
    public static String getDefaultUrl(Context ctx) {
        return getValue(ctx, "DEFAULT_URL");
    }
}
