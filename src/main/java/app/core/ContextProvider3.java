/*
 * Supplies the application context that ContextUtils derives from the stored context, looking it
 * up again on each get call.
 */
package app.core;

import android.content.Context;

public final class ContextProvider3 implements TypedSupplier {
  public final Context context;

  public ContextProvider3(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    return ContextUtils.getApplicationContext(context);
  }
}
