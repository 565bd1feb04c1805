/*
 * Queued task that asks the service for conditional user properties by origin and name, with the
 * reply going into a BundleResult. On cancellation or failure, onCancel stores null so a waiter
 * wakes at once.
 */
package app.events;

import android.os.RemoteException;

import app.client.Preconditions;

public final class UserBundleTask extends DeferredTask {
    public final String origin;
    public final String name;
    public final BundleResult result;

    public UserBundleTask(ServiceClient client, String origin, String name, BundleResult result) {
        super(client, true);
        this.origin = origin;
        this.name = name;
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.getConditionalUserProperties(origin, name, result);
    }

    @Override
    public final void onCancel() {
        result.setResult(null);
    }
}
