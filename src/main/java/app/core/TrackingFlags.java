package app.core;

import java.util.function.Supplier;

/** Static switch for request tracking by the loaders (off by default, like FeatureFlags). */
public final class TrackingFlags {
    public static final Supplier<Boolean> trackingEnabled = () -> false;

    private TrackingFlags() {
    }
}
