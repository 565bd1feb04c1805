/*
 * Pairs a Handler with a Dispatcher2 listener, both fixed at construction.
 */
package app.core;

import android.os.Handler;

public final class ListenerHolder3 {
   public final Handler handler;
   public final Dispatcher2 listener;

   public ListenerHolder3(Handler handler, Dispatcher2 listener) {
      this.handler = handler;
      this.listener = listener;
   }
}
