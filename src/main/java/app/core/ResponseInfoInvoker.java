package app.core;

import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

/**
 * Tells a {@link RewardedAdCallback} that the ad failed to show: kind 2 hands it the whole
 * response, kind 4 only its code.
 */
public final class ResponseInfoInvoker implements RemoteResultHandler {
    public final int kind;
    public final ResponseInfoParcel response;

    public ResponseInfoInvoker(int kind, ResponseInfoParcel response) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final void onResult(Object listener) throws RemoteException {
        if (this.kind == 2) {
            ((RewardedAdCallback) listener).onResponseInfoChanged(this.response);
        } else {
            ((RewardedAdCallback) listener).onRewardedAdFailedToShow(this.response.code);
        }
    }
}
