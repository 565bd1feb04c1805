/*
 * Mutable builder whose public fields are set directly before build passes the builder itself to
 * AdRequestParams2.
 */
package app.core;

import android.content.Context;

public final class ComponentBuilder2 {
  public Context context;
  public Object holder;
  public Object listener;
  public Object callback;

  public final AdRequestParams2 build() {
    return new AdRequestParams2(this);
  }
}
