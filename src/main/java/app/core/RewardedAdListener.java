/*
 * Turns three rewarded load callbacks into AdEvent objects tagged "rewarded" and sends them
 * through the client's AfmaEventDispatcher. Each event is stamped with the client's timeout value.
 */
package app.core;

import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

public final class RewardedAdListener extends RewardedAdLoadCallbackStub {

    public final RemoteAdClient context;

    public RewardedAdListener(final RemoteAdClient client) {
        this.context = client;
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        final RemoteAdClient remoteAdClient = this.context;
        // The client's fields are read on each callback, so values changed after construction are
        // used.
        final AfmaEventDispatcher timingStrategy = remoteAdClient.callback;
        final long start = remoteAdClient.timeout;
        final AdEvent adEvent = new AdEvent("rewarded");
        adEvent.timestamp = start;
        // Reports the loaded event and sets no error code.
        adEvent.eventName = "onRewardedAdLoaded";
        timingStrategy.dispatchEvent(adEvent);
    }

    @Override
    public final void onEvent(final ResponseInfoParcel error) throws RemoteException {
        final RemoteAdClient remoteAdClient = this.context;
        final AfmaEventDispatcher timingStrategy = remoteAdClient.callback;
        final long start = remoteAdClient.timeout;
        // The error code comes from the parcel; onState below sends the same event name with a
        // code passed in directly.
        final int code = error.code;
        final AdEvent adEvent = new AdEvent("rewarded");
        adEvent.timestamp = start;
        adEvent.eventName = "onRewardedAdFailedToLoad";
        adEvent.errorCode = code;
        timingStrategy.dispatchEvent(adEvent);
    }

    @Override
    public final void onState(final int errorCode) throws RemoteException {
        final RemoteAdClient remoteAdClient = this.context;
        final AfmaEventDispatcher timingStrategy = remoteAdClient.callback;
        final long start = remoteAdClient.timeout;
        final AdEvent adEvent = new AdEvent("rewarded");
        adEvent.timestamp = start;
        adEvent.eventName = "onRewardedAdFailedToLoad";
        // The raw int argument becomes the event's error code unchanged.
        adEvent.errorCode = errorCode;
        timingStrategy.dispatchEvent(adEvent);
    }
}
