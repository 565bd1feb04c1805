package app.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A client's connection to the service broker. The generation is the client's connect count when
 * this was made, so messages of an older connection are told apart.
 */
public final class ServiceConnectionListener implements ServiceConnection {
    public final ServiceClient client;
    public final int generation;

    public ServiceConnectionListener(ServiceClient client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            // Reported as status 16 (cancelled).
            this.client.handler.sendMessage(this.client.handler.obtainMessage(4, this.generation, 16));
            return;
        }
        synchronized (this.client.brokerLock) {
            this.client.serviceBroker = BrokerProxy.asInterface(binder);
        }
        this.client.handler.sendMessage(this.client.handler.obtainMessage(7, this.generation, -1, new ConnectionResultHandler(this.client, 0)));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.client.brokerLock) {
            this.client.serviceBroker = null;
        }
        // Cause 1: the service disconnected.
        this.client.handler.sendMessage(this.client.handler.obtainMessage(6, this.generation, 1));
    }
}
