/*
 * Queued task that sends default event parameters to the service with the wall-clock milliseconds
 * captured when the task was built.
 */
package app.events;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.Preconditions;

public final class BundleTask extends DeferredTask {
    public final Bundle params;

    public BundleTask(ServiceClient client, Bundle params) {
        super(client, true);
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.setDefaultEventParameters(this.params, this.timestampMillis);
    }
}
