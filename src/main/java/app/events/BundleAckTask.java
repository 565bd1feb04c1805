/*
 * Queued task that hands a BundleResult to the service's getCurrentScreenName call. If the client
 * is cancelled or the call throws, onCancel stores null so any waiting thread wakes at once.
 */
package app.events;

import android.os.RemoteException;

import app.client.Preconditions;

public final class BundleAckTask extends DeferredTask {
    public final BundleResult result;
    public BundleAckTask(ServiceClient client, BundleResult result) {
        super(client, true);
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.getCurrentScreenName(result);
    }

    @Override
    public final void onCancel() {
        result.setResult(null);
    }
}
