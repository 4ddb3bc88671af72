package utils;

/** Click throttles: a click within the given time after the last accepted one is ignored. */
public class ClickUtils {
    private static long lastClick, lastValidClick;

    public static boolean isNotFastClick(long ms) {
        long now = System.currentTimeMillis();
        if (now - lastClick < ms) return false;
        lastClick = now;
        return true;
    }

    public static boolean isValidClick() {
        long now = System.currentTimeMillis();
        if (now - lastValidClick < 500) return false;
        lastValidClick = now;
        return true;
    }
}
