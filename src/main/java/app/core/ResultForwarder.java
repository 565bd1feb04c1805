package app.core;

import app.ads4.AdLoader;
import app.info.ResponseInfo;
import ads.client.ResponseInfoParcel;

public final class ResultForwarder extends RewardedAdLoadCallbackStub {
    public final AdLoader key;
    public final ListenerBinding target;

    @Override
    public final void onAdClosed() {
        // With a null target, every event is dropped.
        if (this.target != null) {
            // Closing releases the binding held for this loader.
            this.target.unbind(this.key);
        }
    }

    @Override
    public final void onEvent(ResponseInfoParcel parcel) {
        if (this.target != null) {
            ResponseInfo info = parcel.getResponseInfo();
            this.target.onResponse(info);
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
