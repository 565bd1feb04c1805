package app.core;

public final class VerboseLogging {
    public static final FlagBase VERBOSE_ENABLED;

    static {
        // Defaults to false, so verbose logging is off unless configured.
        VERBOSE_ENABLED = FlagBase.of("gads:log:verbose_enabled", false);
    }
}
