package app.core;

/**
 * Settings of the url pings. Pings report their outcome only while the SDK's CSI reporting is on.
 */
public final class PingSettings {
    /** Whether pings report their outcome. */
    public static boolean isEnabled() {
        return FeatureFlags.csiEnabled.get().booleanValue();
    }
}
