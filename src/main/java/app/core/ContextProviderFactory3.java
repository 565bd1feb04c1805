/*
 * Each get call asks the wrapped provider for a Context at that moment and returns a new
 * RemoteAdRequestTask built on it.
 */
package app.core;

import android.content.Context;

public final class ContextProviderFactory3 implements TypedSupplier {
   public final ValueProvider2 contextSupplier;

   @Override
   public final Object get() {
      Context context = (Context)this.contextSupplier.get();
      return new RemoteAdRequestTask(context);
   }

   public ContextProviderFactory3(ValueProvider2 contextSupplier) {
      this.contextSupplier = contextSupplier;
   }
}
