/*
 * Handles the delayed messages the ConnectionManager posts for its bindings. Both cases look up
 * the ConnectionState by its ServiceKey under the connections lock, which the connect and
 * disconnect callbacks also take.
 */
package app.client;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * The ConnectionManager's messages: 0 drops a binding nobody uses any more, 1 gives up on a
 * service that did not answer in time.
 */
public final class HandlerCallback implements Handler.Callback {
    public final ConnectionManager manager;

    public HandlerCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                synchronized (this.manager.connections) {
                    ServiceKey key = (ServiceKey) message.obj;
                    ConnectionState state = this.manager.connections.get(key);
                    // A listener may have joined since the message was posted, so only a state
                    // that is still empty is unbound and removed.
                    if (state != null && state.listeners.isEmpty()) {
                        if (state.bound) {
                            state.unbind();
                        }
                        this.manager.connections.remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (this.manager.connections) {
                    ServiceKey key = (ServiceKey) message.obj;
                    ConnectionState state = this.manager.connections.get(key);
                    // State 3 means still connecting; a state that has already connected or
                    // disconnected ignores a late timeout.
                    if (state != null && state.state == 3) {
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + key, new Exception());
                        ComponentName name = state.componentName;
                        if (name == null) {
                            // componentName is null until some callback has set it, so a
                            // placeholder name is built from the key.
                            name = new ComponentName(key.action, "unknown");
                        }
                        // Treats the timeout as a disconnect, which tells every listener and sets
                        // the state to 2.
                        state.onServiceDisconnected(name);
                    }
                }
                return true;
            // Returning false lets the Handler fall back to its own handleMessage for any other
            // code.
            default:
                return false;
        }
    }
}
