/*
 * A shared singleton callback whose accept casts its argument to Bundle, throwing
 * ClassCastException for any other value.
 */
package app.core;

import android.os.Bundle;

public final class BundleHandler implements ResultCallback {

  public static final BundleHandler INSTANCE = new BundleHandler();

  @Override
  public final void accept(Object value) {
    value = (Bundle) value;
  }

}
