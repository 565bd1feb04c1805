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
    public static final Supplier<Boolean> csiEnabled = () -> false;
    public static final Supplier<Double> errorSampleRate = () -> 0.0;
    public static final Supplier<Long> liteSdkVersion = () -> 0L;
    public static final Supplier<Boolean> useRemoteVersion = () -> false;
    public static final Supplier<Boolean> useRemoteAdapterCreator = () -> false;
    public static final Supplier<Boolean> gate = () -> false;
    public static final Supplier<Boolean> preflight = () -> false;
    public static final Supplier<Boolean> postflight = () -> false;
    /** Whether a load's result is reported through its result sink (off: the session reporter). */
    public static final Supplier<Boolean> useResultSink = () -> false;

    private FeatureFlags() {
    }
}
