/*
 * Each get wraps a fresh set from the SetFactory in a new EmptyFlagSet.
 */
package app.core;

public final class SetSupplier4 implements TypedSupplier {
   public final ValueProvider2 provider;

   @Override
   public final Object get() {
      return new EmptyFlagSet(((SetFactory)this.provider).get());
   }

   public SetSupplier4(SetFactory fb) {
      this.provider = fb;
   }
}
