package com.cynemex.ai36_huihua1;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.cynemex.ai36_huihua1.net.CacheUtils;
import com.cynemex.ai36_huihua1.net.NetManager;
import java.util.function.BooleanSupplier;

/** Shared test helpers: the in-process stub server and waiting for background work. */
public final class TestSupport {
    private static final String KEY = "stubserver.reset";

    /** Starts the stub server on 18080 once per JVM (shared by Robolectric's sandboxes), resets it and loads its config. */
    public static synchronized void startServer() {
        Object reset = System.getProperties().get(KEY);
        if (reset == null) {
            call(() -> stubserver.StubServer.start(18080));
            reset = (Runnable) () -> call(stubserver.StubServer::reset);
            System.getProperties().put(KEY, reset);
        }
        ((Runnable) reset).run();
        NetManager.loadConfig();
        waitUntil(() -> !CacheUtils.getConfig("free_uses", "").isEmpty());
    }

    private interface Io {
        void run() throws Exception;
    }

    private static void call(Io io) {
        try {
            io.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until cond holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
