/*
 * Process-wide entry point for service bindings: getInstance lazily creates one ConnectionManager
 * under a static lock, and unbind removes a listener from the matching connection record. When the
 * last listener leaves, unbind does not release anything at once. It posts a delayed handler
 * message with what 0 and the key, which a later bind for the same key removes.
 */
package app.client;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.client.ThreadHandler;

import java.util.concurrent.Executor;

public abstract class BaseConnectionManager {
   public static HandlerThread handlerThread;
   public static ConnectionManager instance;
   public static final Object lock = new Object();

   public abstract boolean bind(ServiceKey key, ServiceConnectionListener listener, String tag, Executor executor);

   /**
    * Only the first call creates the instance, using that caller's application context and main
    * looper; later callers get the same object whatever context they pass.
    */
   public static ConnectionManager getInstance(Context context) {
      Object monitor = lock;
      synchronized(monitor) {
         if(instance == null) {
            Context appContext = context.getApplicationContext();
            Looper looper = context.getMainLooper();
            ConnectionManager created = new ConnectionManager(appContext, looper);
            instance = created;
         }
      }

      return instance;
   }

   /**
    * The argument order differs from the ServiceKey constructor, which takes userId before action;
    * the key must equal the one used to bind, or the lookup finds no record.
    */
   public final void unbind(String packageName, String action, int userId, ServiceConnectionListener listener, boolean optional) {
      ServiceKey key = new ServiceKey(packageName, userId, action, optional);
      // The cast ties this method to ConnectionManager and throws ClassCastException on any other
      // subclass.
      ConnectionManager manager = (ConnectionManager)this;
      synchronized(manager.connections) {
         ConnectionState state = manager.connections.get(key);
         StringBuilder builder;
         if(state == null) {
            String config = key.toString();
            builder = new StringBuilder(50 + String.valueOf(config).length());
            String prefix = "Nonexistent connection status for service config: ";
            StringBuilder withPrefix = builder.append(prefix);
            StringBuilder withConfig = withPrefix.append(config);
            String message = withConfig.toString();
            throw new IllegalStateException(message);
         } else if(!state.listeners.containsKey(listener)) {
            String config = key.toString();
            builder = new StringBuilder(76 + String.valueOf(config).length());
            String prefix = "Trying to unbind a GmsServiceConnection  that was not bound before.  config=";
            StringBuilder withPrefix = builder.append(prefix);
            StringBuilder withConfig = withPrefix.append(config);
            String message = withConfig.toString();
            throw new IllegalStateException(message);
         } else {
            state.listeners.remove(listener);
            // With unbindDelayMs of 5000, a record left empty at time t is handled no earlier than
            // t plus 5 seconds, unless bind removes the message first.
            if(state.listeners.isEmpty()) {
               ThreadHandler handler = manager.handler;
               Message message = handler.obtainMessage(0, key);
               ThreadHandler sender = manager.handler;
               long delay = manager.unbindDelayMs;
               sender.sendMessageDelayed(message, delay);
            }

         }
      }
   }

}
