/*
 * Pre-initializes UMConfigure with the app key and channel read from manifest meta-data; a missing
 * entry is passed as null.
 */
package setup;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

import config.ConfigDefaults;

public class AppSetup {
    public static void init(Application app) {
        UMConfigure.preInit(app, ConfigDefaults.getValue(app, "UMENG_APPKEY"), ConfigDefaults.getValue(app, "UMENG_CHANNEL"));
    }
}
