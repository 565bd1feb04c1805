package ads.client;

/**
 * Forwards binder callbacks to an optional listener. A null listener drops both events.
 */
public final class AdLoadCallbackWrapper extends AdLoadCallbackStub {
    public final base.PlayerHost listener;
    public final Object value;

    public AdLoadCallbackWrapper(base.PlayerHost adListener, Object value) {
        this.listener = adListener;
        this.value = value;
    }

    @Override
    public final void onAdLoaded(ResponseInfoParcel responseInfoParcel) {
        base.PlayerHost adListener = this.listener;
        if (adListener != null) {
            // The parcel carries why the load failed.
            adListener.onAdFailedToLoad(new Callbacks.AdError(responseInfoParcel.code, responseInfoParcel.message, responseInfoParcel.domain));
        }
    }

    @Override
    public final void onAdFailed() {
        base.PlayerHost adListener = this.listener;
        // The load is reported only when the loaded ad was supplied at construction, because that
        // value is what onAdLoaded receives.
        if (adListener != null && this.value != null) {
            adListener.onAdLoaded(this.value);
        }
    }
}
