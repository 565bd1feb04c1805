package ads.client;

/**
 * Forwards binder callbacks to an optional listener. A null listener drops both events.
 */
public final class AdLoadCallbackWrapper extends AdLoadCallbackStub {
    public final AdListenerHolder.AdListener listener;
    public final Object value;

    public AdLoadCallbackWrapper(AdListenerHolder.AdListener adListener, Object value) {
        this.listener = adListener;
        this.value = value;
    }

    @Override
    public final void onAdLoaded(ResponseInfoParcel responseInfoParcel) {
        AdListenerHolder.AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onLoaded(responseInfoParcel.toParcelableResponse());
        }
    }

    @Override
    public final void onAdFailed() {
        AdListenerHolder.AdListener adListener = this.listener;
        // Failure is reported only when a value was supplied at construction, because that value
        // is what onError receives.
        if (adListener != null && this.value != null) {
            adListener.onError(this.value);
        }
    }
}
