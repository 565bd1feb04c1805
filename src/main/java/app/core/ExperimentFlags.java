package app.core;

public final class ExperimentFlags {
    public static final ExperimentFlag ADAPTER_INIT_RED_BUTTON = ExperimentFlag.create("gads:adapter_initialization:red_button", false);
    public static final ExperimentFlag FAIL_INVALID_AD_SIZE = ExperimentFlag.create("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static final ExperimentFlag SIGNAL_ADAPTERS_RED_BUTTON = ExperimentFlag.create("gads:signal_adapters:red_button", false);
}
