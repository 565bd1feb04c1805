package app.core;

/**
 * Flags with defaults; CSI reporting stays off until enabled.
 */
public final class AdsFlags {
    public static final FlagDefinition CSI_SERVER = FlagDefinition.createString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final FlagDefinition CSI_ENABLED = FlagDefinition.createBoolean("gads:enabled_sdk_csi", false);
}
