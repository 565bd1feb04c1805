/*
 * Declares three boolean FlagSpec settings by string key with defaults false, true and false, and
 * exposes FeatureFlags.liteSdkVersion through a Supplier field.
 */
package app.core;

public final class ExperimentFlags {
    public static final FlagSpec ADAPTER_INIT_RED_BUTTON = FlagSpec.createBoolean("gads:adapter_initialization:red_button", false);
    public static final FlagSpec FAIL_INVALID_AD_SIZE = FlagSpec.createBoolean("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static final FlagSpec SIGNAL_ADAPTERS_RED_BUTTON = FlagSpec.createBoolean("gads:signal_adapters:red_button", false);
    /** The lite SDK version (FeatureFlags.liteSdkVersion) that click URLs are checked against. */
    public static final java.util.function.Supplier<Long> versionThreshold = FeatureFlags.liteSdkVersion;
}
