package app.core;

public final class SetSupplierWrapper implements TypedSupplier {
   public final ValueProvider2 provider;

   /**
    * Builds a new SetWrapper around the provider's set on every call.
    */
   @Override
   public final Object get() {
      return new SetWrapper(((SetProvider)this.provider).get());
   }

   public SetSupplierWrapper(SetProvider fb) {
      this.provider = fb;
   }
}
