/*
 * Queued task that calls resetAnalyticsData with the given name and the elapsed-realtime value
 * captured at construction.
 */
package app.events;

import android.os.RemoteException;

import app.client.Preconditions;

public final class StringLongTask extends DeferredTask {
    public final String name;

    public StringLongTask(ServiceClient client, String name) {
        super(client, true);
        this.name = name;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.resetAnalyticsData(name, this.elapsedRealtime);
    }
}
