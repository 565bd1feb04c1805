package app.client;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * One shared binding of the ConnectionManager and the listeners that use it. state is 1 while
 * connected, 2 while disconnected and 3 while connecting.
 */
public final class ConnectionState implements ServiceConnection {
    public final ConnectionManager manager;
    public final ServiceKey key;
    public final HashMap<ServiceConnectionListener, ServiceConnectionListener> listeners = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionState(ConnectionManager manager, ServiceKey key) {
        this.manager = manager;
        this.key = key;
    }

    // Starts the binding; until the service answers, message 1 stands ready to time it out.
    public final void connect(String tag, Executor executor) {
        this.state = 3;
        // userId carries the bind flags the clients pass.
        this.bound = this.manager.clock.bind(this.manager.appContext, tag, serviceIntent(), this, this.key.userId, executor);
        if (this.bound) {
            this.manager.handler.sendMessageDelayed(this.manager.handler.obtainMessage(1, this.key), this.manager.keepAliveMs);
        } else {
            this.state = 2;
            this.manager.clock.unbind(this.manager.appContext, this);
        }
    }

    // Drops the binding.
    public final void unbind() {
        this.manager.handler.removeMessages(1, this.key);
        this.manager.clock.unbind(this.manager.appContext, this);
        this.bound = false;
        this.state = 2;
    }

    /**
     * The clients pass the start action as packageName and the package as action. With the
     * optional flag the intent is looked up from the services' provider first.
     */
    public final Intent serviceIntent() {
        if (this.key.optional) {
            Bundle request = new Bundle();
            request.putString("serviceActionBundleKey", this.key.packageName);
            Bundle response = null;
            try {
                response = this.manager.appContext.getContentResolver().call(ServiceKey.chimeraUri, "serviceIntentCall", null, request);
            } catch (IllegalArgumentException e) {
                Log.w("ConnectionStatusConfig", "Dynamic intent resolution failed: " + e);
            }
            Intent intent = response == null ? null : (Intent) response.getParcelable("serviceResponseIntentKey");
            if (intent != null) {
                return intent;
            }
            Log.w("ConnectionStatusConfig", "Dynamic lookup for intent failed for action: " + this.key.packageName);
        }
        return new Intent(this.key.packageName).setPackage(this.key.action);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.manager.connections) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnectionListener listener : this.listeners.values()) {
                listener.onServiceConnected(name, service);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.manager.connections) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnectionListener listener : this.listeners.values()) {
                listener.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }
}
