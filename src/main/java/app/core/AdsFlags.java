/*
 * Declares the CSI server URL flag and a CSI enable flag that is off by default.
 */
package app.core;

public final class AdsFlags {
    public static final FlagSpec CSI_SERVER = FlagSpec.createString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final FlagSpec CSI_ENABLED = FlagSpec.createBoolean("gads:enabled_sdk_csi", false);
}
