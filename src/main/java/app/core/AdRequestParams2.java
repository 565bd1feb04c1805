/*
 * Copies four slots of a ComponentBuilder2 into typed final fields, casting each slot to the type
 * it is expected to hold.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class AdRequestParams2 {
  public final ConfigData signals;
  public final Bundle extras;
  public final ConnectionInfo request;
  public final Context context;

  /**
   * A slot holding an object of another type makes its cast throw ClassCastException here, so the
   * builder must be filled to match.
   */
  public AdRequestParams2(ComponentBuilder2 adRequestParamsBuilder) {
    context = adRequestParamsBuilder.context;
    request = (ConnectionInfo) adRequestParamsBuilder.listener;
    extras = (Bundle) adRequestParamsBuilder.holder;
    signals = (ConfigData) adRequestParamsBuilder.callback;
  }
}
