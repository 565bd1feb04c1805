package app.core;

public final class AdFlags3 {
   public static final SdkFlag forceDynamiteLoadingEnabled;
   public static final SdkFlag forceLocalLoadingEnabled;
   public static final SdkFlag sdkCsiWriteToFile;

   static {
      // All three flags default to false until overridden.
      Boolean disabled = false;
      forceDynamiteLoadingEnabled = SdkFlag.create("gad:force_dynamite_loading_enabled", disabled);
      forceLocalLoadingEnabled = SdkFlag.create("gad:force_local_loading_enabled", disabled);
      sdkCsiWriteToFile = SdkFlag.create("gads:sdk_csi_write_to_file", disabled);
   }
}
