/*
 * Immutable value made of a non-empty name, two non-null formats and two ints, with field-by-field
 * equality and a hash built from the same fields, so equal keys always hash alike.
 */
package app.core;

import android.text.TextUtils;

/** Valor immutable amb un nom, dos {@link Format} i dos enters. */
public final class CacheKey {

  public final String name;
  public final Format first;
  public final Format second;
  public final int mode;
  public final int extra;

  public CacheKey(String name, Format first, Format second, int mode, int extra) {
    boolean valid = true;
    // The pair is rejected only when mode and extra are both nonzero: mode 0 with extra 5 passes,
    // mode 1 with extra 0 passes, mode 1 with extra 2 fails.
    if (mode == 0 ? false : extra != 0) {
      valid = false;
    }
    CsiUtils.checkArgument(valid);
    // TextUtils.isEmpty is true for null as well as "", so both throw IllegalArgumentException.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException();
    }
    this.name = name;
    // getClass throws NullPointerException on a null format, so a null first or second fails here
    // before being stored.
    first.getClass();
    this.first = first;
    second.getClass();
    this.second = second;
    this.mode = mode;
    this.extra = extra;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || CacheKey.class != obj.getClass()) {
      return false;
    }
    CacheKey cacheKey = (CacheKey) obj;
    return mode == cacheKey.mode
        && extra == cacheKey.extra
        && name.equals(cacheKey.name)
        && first.equals(cacheKey.first)
        && second.equals(cacheKey.second);
  }

  @Override
  public int hashCode() {
    // 527 is 17 * 31, the usual 17/31 scheme; mode goes in first, then extra, name, first and
    // second.
    return ((((((mode + 527) * 31) + extra) * 31 + name.hashCode()) * 31 + first.hashCode()) * 31)
        + second.hashCode();
  }
}
