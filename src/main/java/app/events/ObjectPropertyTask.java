/*
 * Queued task that sets a user property on the service. It wraps the arbitrary value in an
 * ImageConverter, always sends true as the enabled flag and uses the wall-clock time captured when
 * the task was built.
 */
package app.events;

import app.wrapper.ImageConverter;

import android.os.RemoteException;

import app.client.Preconditions;

public final class ObjectPropertyTask extends DeferredTask {
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean enabled;

    public ObjectPropertyTask(ServiceClient client, String origin, String name, Object value) {
        super(client, true);
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.enabled = true;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.client.service);
        this.client.service.setUserProperty(origin, name, new ImageConverter<>(value), enabled, this.timestampMillis);
    }
}
