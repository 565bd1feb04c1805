package app.core;

import android.content.Context;
import android.os.RemoteException;

/**
 * Runs a request to the overlay display service on the connector's handler thread: it binds to
 * the service first when there is none, and waits while binding is under way. A request that
 * cannot reach the service fails through its callback.
 */
public final class ServiceRequestRunnable extends SafeRunnable {
    public final OverlayServiceConnector connector;
    public final SafeRunnable request;

    public ServiceRequestRunnable(OverlayServiceConnector connector, CallbackHolder.Result callback, SafeRunnable request) {
        super(callback);
        this.connector = connector;
        this.request = request;
    }

    @Override
    public final void doWork() {
        OverlayServiceConnector c = this.connector;
        if (c.service == null && !c.bound) {
            c.logger.debug("Initiate binding to the service.");
            c.pendingTasks.add(this.request);
            c.connection = new OverlayServiceConnection(c);
            c.bound = true;
            if (!c.context.bindService(c.serviceIntent, c.connection, Context.BIND_AUTO_CREATE)) {
                c.logger.debug("Failed to bind to the service.");
                c.bound = false;
                for (Object waiting : c.pendingTasks) {
                    CallbackHolder.Result callback = ((SafeRunnable) waiting).callback;
                    if (callback != null) {
                        callback.setException(new RemoteException("Failed to bind to the service."));
                    }
                }
                c.pendingTasks.clear();
            }
            return;
        }
        if (c.bound) {
            c.logger.debug("Waiting to bind to the service.");
            c.pendingTasks.add(this.request);
            return;
        }
        this.request.run();
    }
}
