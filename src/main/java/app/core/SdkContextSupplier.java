/*
 * Supplier that builds an AdUnitContext from the current context and the ad unit id of the config
 * supplier's result. Both values are read again on every get call.
 */
package app.core;

import android.content.Context;

public final class SdkContextSupplier implements TypedSupplier {
   public final ValueProvider2 contextSupplier;
   public final ValueProvider2 configSupplier;

   public SdkContextSupplier(ContextProvider contextSupplier, LazyResultSupplier configSupplier) {
      this.contextSupplier = contextSupplier;
      this.configSupplier = configSupplier;
   }

   @Override
   public final Object get() {
      Context context = ((ContextProvider)this.contextSupplier).getContext();
      String adUnitId = ((LazyResultSupplier)this.configSupplier).getResult().adUnitId;
      return new AdUnitContext(context, adUnitId);
   }
}
