package app.core;

/**
 * The signal SDK's session log. It is enabled once an instance exists; each instance keeps the
 * last session it was given.
 */
public final class SignalSdk {
    public static volatile SignalSdk instance;
    public StatsSnapshot session;

    public SignalSdk() {
        instance = this;
    }

    public static boolean isEnabled() {
        return instance != null;
    }

    public final synchronized void setSession(StatsSnapshot session) {
        this.session = session;
    }
}
