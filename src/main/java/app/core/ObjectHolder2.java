/*
 * Future2 that carries an extra value used only in the description of a pending future. clear
 * drops that value, and pendingToString gives its toString, or "" when it is null. set and failed
 * just delegate to the base class.
 */
package app.core;

public final class ObjectHolder2 extends Future2 {

   public Object value;

   public ObjectHolder2(Object value) {
      this.value = value;
   }

   @Override
   public final void clear() {
      this.value = null;
   }

   @Override
   public final boolean set(Object result) {
      return super.set(result);
   }

   @Override
   public final boolean failed(Throwable throwable) {
      return super.failed(throwable);
   }

   @Override
   public final String pendingToString() {
      Object current = this.value;
      if(current == null) {
         return "";
      }

      return current.toString();
   }
}
