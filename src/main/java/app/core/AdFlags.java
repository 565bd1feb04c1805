package app.core;

/**
 * Boolean flags keyed by "gads:" names. Both default to false.
 */
public final class AdFlags {
    public static final FlagSpec adKeyEnabled = FlagSpec.createBoolean("gads:ad_key_enabled", false);
    public static final FlagSpec adshieldInstrumentationEnabled = FlagSpec.createBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
