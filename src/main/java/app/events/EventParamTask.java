/*
 * Queued task that asks the service for user properties by app id, event name and flag, with the
 * reply going into a BundleResult. On cancellation or failure, onCancel stores null so a thread
 * blocked on the result wakes at once.
 */
package app.events;

import android.os.RemoteException;

import app.client.Preconditions;

public final class EventParamTask extends DeferredTask {
    public final String appId;
    public final String eventName;
    public final boolean enabled;
    public final BundleResult result;
    public EventParamTask(ServiceClient client, String appId, String eventName, boolean enabled, BundleResult result) {
        super(client, true);
        this.appId = appId;
        this.eventName = eventName;
        this.enabled = enabled;
        this.result = result;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.getUserProperties(appId, eventName, enabled, result);
    }

    @Override
    public final void onCancel() {
        result.setResult(null);
    }
}
