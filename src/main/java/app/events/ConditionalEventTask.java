/*
 * Queued task that logs an event through logEvent. It always sends true for both boolean flags,
 * because the only constructor fixes them.
 */
package app.events;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.Preconditions;

public final class ConditionalEventTask extends DeferredTask {
    public final String origin;
    public final String name;
    public final Bundle params;
    public final Long timestamp;
    public final boolean isUserProperty;
    public final boolean isLoggable;

    public ConditionalEventTask(ServiceClient client, String origin, String name, Bundle params) {
        super(client, true);
        this.timestamp = null;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.isUserProperty = true;
        this.isLoggable = true;
    }

    @Override
    public final void execute() throws RemoteException {
        // The only constructor leaves timestamp null, so this falls back to the wall-clock value
        // from construction. A task built at 5000 ms sends 5000 even if it runs later.
        long oNow = this.timestamp == null ? this.timestampMillis : this.timestamp;
        Preconditions.checkNotNull(this.client.service);
        this.client.service.logEvent(this.origin, this.name, params, isUserProperty, isLoggable, oNow);
    }
}
