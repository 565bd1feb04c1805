/*
 * Relays load callbacks to a ListenerBinding: closure is reported as a load of the stored
 * AdLoader, and an error parcel becomes an AdError with its code, message and domain. State
 * changes are dropped, and a null binding silences both.
 */
package app.core;

import Callbacks.AdError;
import app.ads4.AdLoader;
import ads.client.ResponseInfoParcel;

public final class ResultForwarder extends RewardedAdLoadCallbackStub {
    public final AdLoader key;
    public final ListenerBinding target;

    @Override
    public final void onAdClosed() {
        if (this.target != null) {
            // The loaded ad is handed to the binding.
            this.target.onAdLoaded(this.key);
        }
    }

    @Override
    public final void onEvent(ResponseInfoParcel parcel) {
        if (this.target != null) {
            this.target.onAdFailedToLoad(new AdError(parcel.code, parcel.message, parcel.domain));
        }
    }

    @Override
    public final void onState(int state) {
    }

    public ResultForwarder(ListenerBinding target, AdLoader key) {
        this.target = target;
        this.key = key;
    }
}
