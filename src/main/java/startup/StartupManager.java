/*
 * Starts analytics through MyApplication, then asks NetManager to load the server configuration.
 */
package startup;

import android.app.Application;

import com.cynemex.ai36_huihua1.MyApplication;
import com.cynemex.ai36_huihua1.net.NetManager;

public class StartupManager {
    public static void init(Application app) {
        MyApplication.getInstance().initUmengAnalytics();
        NetManager.loadConfig();
    }
}
