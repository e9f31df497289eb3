/*
 * Keeps two static longs, both starting at zero, with no synchronisation around reads or writes.
 */
package app.util2;

/**
 * The throttle state shared by every throttled view (ClickThrottle.kt reads and writes it here):
 * the last accepted click time and the minimum interval between clicks.
 */
public final class ClickThrottle {
    /**
     * Public and also exposed through accessors; both routes read and write the same static.
     */
    public static long lastClickTime = 0;
    public static long interval = 0;

    private ClickThrottle() {
    }

    public static long getLastClickTime() {
        return lastClickTime;
    }

    public static void setLastClickTime(long time) {
        lastClickTime = time;
    }

    public static long getTriggerDelay() {
        return interval;
    }

    public static void setTriggerDelay(long delay) {
        interval = delay;
    }
}
