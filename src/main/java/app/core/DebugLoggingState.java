package app.core;

/**
 * Records the ad SDK's network traffic for debugging: each event is a name ("onNetworkRequest",
 * "onNetworkResponseBody", ...) with its payload. Nothing is recorded unless enabled is set.
 */
public final class DebugLoggingState {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    /** Logs the event when recording is on. */
    public final void logEvent(String name, Object payload) {
        if (enabled) {
            AdsLog.debug(name + ": " + payload);
        }
    }
}
