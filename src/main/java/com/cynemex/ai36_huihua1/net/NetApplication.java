/*
 * An empty Application subclass that adds no behavior of its own.
 */
package com.cynemex.ai36_huihua1.net;

import android.app.Application;

public class NetApplication extends Application {
}
