package app.core;

/**
 * Sends an ad's click pings once the token future settles: with the token on success, without it
 * on failure.
 */
public final class TrackingCallback implements ResultCallback2 {
    public final AdEventDispatcher dispatcher;
    public final String resolvedClick;

    public TrackingCallback(AdEventDispatcher dispatcher, String resolvedClick) {
        this.dispatcher = dispatcher;
        this.resolvedClick = resolvedClick;
    }

    @Override
    public final void onSuccess(Object value) {
        send((String) value);
    }

    @Override
    public final void onFailure(Throwable reason) {
        send(null);
    }

    private void send(String token) {
        AdEventDispatcher d = this.dispatcher;
        d.pingSender.recordAll(d.urlBuilder.buildTracking(d.request, d.response, false, this.resolvedClick, token, d.response.clickUrls));
    }
}
