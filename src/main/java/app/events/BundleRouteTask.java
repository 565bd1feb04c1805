/*
 * Queued task that registers an event callback with the service, sending params, a BundleResult
 * for the reply and the wall-clock time captured at construction. On cancellation or failure,
 * onCancel stores null so a waiter is released.
 */
package app.events;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.Preconditions;

public final class BundleRouteTask extends DeferredTask {
    public final Bundle params;
    public final BundleResult result;
    public BundleRouteTask(ServiceClient client, Bundle params, BundleResult result) {
        super(client, true);
        this.params = params;
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.registerEventCallback(this.params, this.result, this.timestampMillis);
    }

    @Override
    public final void onCancel() {
        result.setResult(null);
    }
}
