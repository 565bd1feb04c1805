package app.core;

/**
 * Boolean flags keyed by "gads:" names. Both default to false.
 */
public final class AdFlags {
    public static final BoolFlag adKeyEnabled = BoolFlag.create("gads:ad_key_enabled", false);
    public static final BoolFlag adshieldInstrumentationEnabled = BoolFlag.create("gads:adshield:enable_adshield_instrumentation", false);
}
