/*
 * Callback that delivers one fixed float to a listener, by casting the listener to FloatListener
 * and calling onValueChanged with the value.
 */
package app.core;

public final class FloatValueSetter implements Callback {
   public final float floatValue;

   public FloatValueSetter(float floatValue) {
      this.floatValue = floatValue;
   }

   @Override
   public final void accept(Object listener) {
      float value = this.floatValue;
      FloatListener floatListener = (FloatListener)listener;
      int staticId = PlayerImpl.staticId;
      floatListener.onValueChanged(value);
   }
}
