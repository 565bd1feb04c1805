/*
 * Declares three boolean flag specs, each with its own key and a default of false, all built once
 * in the static initializer when the class loads.
 */
package app.core;

public final class AdFlags3 {
   public static final FlagSpec forceDynamiteLoadingEnabled;
   public static final FlagSpec forceLocalLoadingEnabled;
   public static final FlagSpec sdkCsiWriteToFile;

   static {
      Boolean disabled = false;
      forceDynamiteLoadingEnabled = FlagSpec.createBoolean("gad:force_dynamite_loading_enabled", disabled);
      forceLocalLoadingEnabled = FlagSpec.createBoolean("gad:force_local_loading_enabled", disabled);
      sdkCsiWriteToFile = FlagSpec.createBoolean("gads:sdk_csi_write_to_file", disabled);
   }
}
