/*
 * Callback holding one event's snapshot, type and timestamp. accept casts its listener to
 * AccountResponse and passes those three values to onEvent.
 */
package app.core;

public final class ParamsSetter implements Callback {
   public final StateSnapshot session;
   public final int type;
   public final long timestamp;

   public ParamsSetter(StateSnapshot session, int type, long timestamp, long duration) {
      this.session = session;
      this.type = type;
      this.timestamp = timestamp;
   }

   @Override
   public final void accept(Object listener) {
      StateSnapshot session = this.session;
      int type = this.type;
      long timestamp = this.timestamp;
      ((AccountResponse)listener).onEvent(session, type, timestamp);
   }
}
