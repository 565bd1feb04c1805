package app.core;

/**
 * Tells the analytics client that exposure of one ad unit ended.
 */
public final class EndExposureCall implements InstanceIdProvider.ProxyCall {
    public final String adUnitId;

    public EndExposureCall(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public final void call(Object client) throws Exception {
        client.getClass().getMethod("endAdUnitExposure", String.class).invoke(client, adUnitId);
    }
}
