package app.core;

/**
 * The rewarded callback handed to a bidding adapter's loadAdView: opened, reward and failure
 * events reach the ResponseSink held as the triple's source.
 */
public final class ResponseCallback extends InterstitialCallbackStub {
    public final ResultTriple owner;

    public ResponseCallback(ResultTriple owner) {
        this.owner = owner;
    }

    /** The adapter failed to show: the error's message and code go to the sink. */
    public final void onResponse(ads.client.ResponseInfoParcel response) {
        ((ResponseSink) this.owner.source).report(response.message, response.code);
    }

    @Override
    public final void notifyEvent(ads.client.ResponseInfoParcel response) {
        onResponse(response);
    }
}
