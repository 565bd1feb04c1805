/*
 * Callback that writes gctValue into a Bundle under "gct" and adds "de" set to "1" only when
 * deEnabled is true.
 */
package app.core;

import android.os.Bundle;

public final class BundleTagWriter implements Callback {
  public final String gctValue;
  public final boolean deEnabled;

  
  @Override
  public final void accept(Object obj) {
    // The cast throws ClassCastException if accept gets anything but a Bundle.
    Bundle bundle = (Bundle) obj;
    bundle.putString("gct", gctValue);
    if (deEnabled) {
      bundle.putString("de", "1");
    }
  }

  public BundleTagWriter(String gctValue, boolean deEnabled) {
    this.gctValue = gctValue;
    this.deEnabled = deEnabled;
  }
}
