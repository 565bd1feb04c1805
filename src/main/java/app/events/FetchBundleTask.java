/*
 * Queued task that asks the service for the cached app instance id, with the reply going into a
 * BundleResult. On cancellation or failure, onCancel stores null so a waiter wakes at once.
 */
package app.events;

import android.os.RemoteException;

import app.client.Preconditions;

public final class FetchBundleTask extends DeferredTask {

    public final BundleResult result;
    public FetchBundleTask(ServiceClient client, BundleResult result) {
        super(client, true);
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.getCachedAppInstanceId(result);
    }

    @Override
    public final void onCancel() {
        result.setResult(null);
    }
}
