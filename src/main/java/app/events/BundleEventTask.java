/*
 * Queued task that forwards a bundle with an origin and name to setEventDefaults. The service call
 * takes the bundle first, unlike the constructor's order. It expects no reply, so nothing needs
 * releasing on cancel.
 */
package app.events;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.Preconditions;

public final class BundleEventTask extends DeferredTask {
    public final String origin;
    public final String name;
    public final Bundle params;

    public BundleEventTask(ServiceClient client, String origin, String name, Bundle params) {
        super(client, true);
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.setEventDefaults(params, origin, name);
    }
}
