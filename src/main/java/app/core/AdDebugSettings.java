package app.core;

/**
 * Whether ad debug logging is on: set once the advertising-id check has run and found a fake
 * (debug) id. Both flags change together under {@link #lock}.
 */
public final class AdDebugSettings {
    public static final Object lock = new Object();
    public static boolean enabled;
    public static boolean isAdIdFake;

    private AdDebugSettings() {
    }

    /** True once the check has run and the advertising id was a fake one. */
    public static boolean isDebugEnabled() {
        synchronized (lock) {
            return enabled && isAdIdFake;
        }
    }
}
