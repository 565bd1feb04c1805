/*
 * Keeps one ConnectionState per ServiceKey and lets several listeners share it. bind creates and
 * connects a state on first use, or joins an existing one. On joining, it cancels any delayed
 * unbind message for that key, so a quick rebind keeps the connection. All access to the map is
 * synchronized on the connections map, which unbind in the base class also locks.
 */
package app.client;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import app.client.Clock;
import app.client.ThreadHandler;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionManager extends BaseConnectionManager {

   public volatile ThreadHandler handler;
   public final Clock clock;
   public final Context appContext;
   public final long unbindDelayMs = 5000L;
   public final long keepAliveMs = 300000L;

   @GuardedBy("connectionStatus")
   public final HashMap<ServiceKey, ConnectionState> connections = new HashMap<>();

   /**
    * The handler runs HandlerCallback on the given looper, which is where the delayed what-0
    * messages posted by unbind are delivered.
    */
   public ConnectionManager(Context context, Looper looper) {
      HandlerCallback callback = new HandlerCallback(this);
      this.appContext = context.getApplicationContext();
      ThreadHandler threadHandler = new ThreadHandler(looper, callback);
      this.handler = threadHandler;
      Clock created = Clock.create();
      this.clock = created;
   }

   @Override
   public final boolean bind(ServiceKey key, ServiceConnectionListener listener, String tag, Executor executor) {
      synchronized(this.connections) {
         ConnectionState state = this.connections.get(key);
         if(state == null) {
            state = new ConnectionState(this, key);
            state.listeners.put(listener, listener);
            state.connect(tag, executor);
            this.connections.put(key, state);
         } else {
            this.handler.removeMessages(0, key);
            if(state.listeners.containsKey(listener)) {
               String config = key.toString();
               StringBuilder builder = new StringBuilder(81 + String.valueOf(config).length());
               String prefix = "Trying to bind a GmsServiceConnection that was already connected before.  config=";
               StringBuilder withPrefix = builder.append(prefix);
               StringBuilder withConfig = withPrefix.append(config);
               String message = withConfig.toString();
               throw new IllegalStateException(message);
            }

            state.listeners.put(listener, listener);
            // State 1 hands the stored component name and binder to the new listener at once,
            // still under the lock; state 2 starts a new connect; any other state only registers
            // the listener.
            switch(state.state) {
            case 1:
               ComponentName componentName = state.componentName;
               IBinder binder = state.binder;
               listener.onServiceConnected(componentName, binder);
               break;
            case 2:
               state.connect(tag, executor);
               break;
            default:
               break;
            }
         }

         // Returns the state's bound flag, read while the lock is still held.
         boolean bound = state.bound;
         return bound;
      }
   }
}
