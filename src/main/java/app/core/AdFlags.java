/*
 * Declares ad-related flags, each with a key under the gads: prefix and a default value. The
 * boolean flags default to false, and both the cached-response cap and the response stream timeout
 * default to 10.
 */
package app.core;

public final class AdFlags {
    public static final FlagSpec adKeyEnabled = FlagSpec.createBoolean("gads:ad_key_enabled", false);
    public static final FlagKey adSourceInfoFlag = Flag.create("gads:ad_source_info", false);
    public static final FlagSpec checkDeveloperSettings = FlagSpec.createBoolean("gads:check_developer_settings", false);
    public static final Flag<Long> MAX_CACHED_RESPONSES = Flag.longFlag("gads:max_cached_responses", 10L);
    public static final IntegerFlag responseStreamTimeout = new IntegerFlag("gads:response_stream_timeout", 10);
    public static final FlagSpec adshieldInstrumentationEnabled = FlagSpec.createBoolean("gads:adshield:enable_adshield_instrumentation", false);
}
