package app.core;

/**
 * Settings of the visibility tracking: whether a shown keyguard is ignored, and the app's uptime
 * in milliseconds as reported with diagnostics.
 */
public final class TrackerConfig {
    public boolean ignoreKeyguard;
    public long uptime;
}
