/*
 * Each get wraps the provider's value, cast to a Set, in a new GuardedFlagSet; a value that is not
 * a Set throws ClassCastException.
 */
package app.core;

public final class MapSupplier implements TypedSupplier {
   public final ValueProvider2 provider;

   @Override
   public final Object get() {
      return new GuardedFlagSet((java.util.Set) this.provider.get());
   }

   public MapSupplier(ValueProvider2 fb) {
      this.provider = fb;
   }
}
