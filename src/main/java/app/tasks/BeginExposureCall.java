package app.tasks;

import app.core.InstanceIdProvider;

/**
 * Tells the analytics client that exposure of one ad unit began.
 */
public final class BeginExposureCall implements InstanceIdProvider.ProxyCall {
    public final String adUnitId;

    public BeginExposureCall(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void call(Object client) throws Exception {
        client.getClass().getMethod("beginAdUnitExposure", String.class).invoke(client, adUnitId);
    }
}
