/*
 * Supplies a new object on each get() call, chosen by type: SignalSourcePair for 0 and
 * SecondaryInstance for any other value.
 */
package app.core;

public final class ObjectProvider implements TypedSupplier {
   public final int type;

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            return new SignalSourcePair();
         default:
            return new SecondaryInstance();
      }
   }

   public ObjectProvider(int type) {
      this.type = type;
   }
}
