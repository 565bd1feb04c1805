package app.core;

import java.util.function.Supplier;

/**
 * Switches built into the SDK that choose where initialization and loading run: off, both run on
 * the calling thread.
 */
public final class FeatureFlags {
    public static final Supplier<Boolean> initOnBackgroundThread = () -> false;
    public static final Supplier<Boolean> initOnCallingThread = () -> false;
    public static final Supplier<Boolean> backgroundLoading = () -> false;
    public static final Supplier<Boolean> loadOnBackground = () -> false;
    public static final Supplier<Boolean> enabledFlag = () -> false;

    private FeatureFlags() {
    }
}
