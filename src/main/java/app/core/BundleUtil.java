/*
 * Static helpers for Android Bundle entries: fetch a nested Bundle or get an empty one, and put a
 * string only when a flag or a non-null test allows it.
 */
package app.core;

import android.os.Bundle;

public final class BundleUtil
{
  public static Bundle getOrCreateBundle(Bundle bundle, String key)
  {
    // When the key is absent, the new Bundle returned is not stored in the parent, so callers must
    // put it back themselves if it should persist.
    Bundle nested = bundle.getBundle(key);
    if (nested == null) {
      return new Bundle();
    }
    return nested;
  }
  
  public static void putStringIf(Bundle bundle, String key, String value, boolean condition)
  {
    if (condition) {
      bundle.putString(key, value);
    }
  }
  
  public static void putStringIfNotNull(Bundle bundle, String key, String value)
  {
    if (value != null) {
      bundle.putString(key, value);
    }
  }
}
