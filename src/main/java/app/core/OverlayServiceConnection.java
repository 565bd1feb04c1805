package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * The connection of an OverlayServiceConnector to the overlay display service. Both callbacks
 * hand their work to the connector's handler thread, where its requests run.
 */
public final class OverlayServiceConnection implements ServiceConnection {
    public final OverlayServiceConnector connector;

    public OverlayServiceConnection(OverlayServiceConnector connector) {
        this.connector = connector;
    }

    /** Keeps the service, watches its binder and runs the requests that waited for it. */
    @Override
    public final void onServiceConnected(ComponentName name, final IBinder binder) {
        this.connector.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        this.connector.getHandler().post(new Runnable() {
            @Override
            public void run() {
                OverlayServiceConnector c = connector;
                c.service = new LmdOverlayServiceProxy(binder);
                c.logger.debug("linkToDeath", new Object[0]);
                try {
                    binder.linkToDeath(c.deathRecipient, 0);
                } catch (RemoteException e) {
                    android.util.Log.e("PlayCore", PlayCoreLogger.format(c.logger.prefix, "linkToDeath failed"), e);
                }
                c.bound = false;
                for (Object request : c.pendingTasks) {
                    ((Runnable) request).run();
                }
                c.pendingTasks.clear();
            }
        });
    }

    /** Drops the service; the next request binds again. */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.connector.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        this.connector.getHandler().post(new Runnable() {
            @Override
            public void run() {
                OverlayServiceConnector c = connector;
                c.logger.debug("unlinkToDeath", new Object[0]);
                if (c.service != null) {
                    c.service.asBinder().unlinkToDeath(c.deathRecipient, 0);
                }
                c.service = null;
                c.bound = false;
            }
        });
    }
}
