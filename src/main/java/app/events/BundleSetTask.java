/*
 * Queued task that sends a consent bundle to the service with the wall-clock milliseconds captured
 * when the task was built.
 */
package app.events;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.Preconditions;

public final class BundleSetTask extends DeferredTask {
    public final Bundle params;

    public BundleSetTask(ServiceClient client, Bundle params) {
        super(client, true);
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.setConsentBundle(params, this.timestampMillis);
    }
}
