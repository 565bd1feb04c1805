/*
 * Each get wraps a fresh set from the SetFactory in a new SetWrapper.
 */
package app.core;

public final class SetSupplierWrapper implements TypedSupplier {
   public final ValueProvider2 provider;

   @Override
   public final Object get() {
      return new SetWrapper(((SetFactory)this.provider).get());
   }

   public SetSupplierWrapper(SetFactory fb) {
      this.provider = fb;
   }
}
