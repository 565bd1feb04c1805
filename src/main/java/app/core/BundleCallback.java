/*
 * Callback that receives a Bundle and a string, with parameters non-null by default.
 */
package app.core;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface BundleCallback {
   void onBundleReceived(Bundle bundle, String value);
}
