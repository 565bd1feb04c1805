package app.core;

import android.os.RemoteException;

import ads.client.AdRequest;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

/**
 * The rewarded ad service of one ad unit, run in this process: it loads through the rewarded ad
 * loader, and the loader's listener reports each load's outcome to the load callback set here. It
 * keeps the ad the last load produced.
 */
public final class RewardedAdService implements RemoteAdInterface, ResultListener {
    public final String adUnitId;
    public final RewardedAdLoader loader;
    /** The listener the loader reports to; it passes load outcomes on to the load callback. */
    public final DelegatingAdListener listener;
    /** Told the adapters' initialization statuses; null until set. */
    public ListListener initCallback;
    /** The context the ad shows over; null until set. */
    public Object context;
    /** The ad of the last load that succeeded; null before and after a failed load. */
    public Object loadedAd;

    public RewardedAdService(String adUnitId, RewardedAdLoader loader, DelegatingAdListener listener) {
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public final void setInitCallback(ListListener callback) {
        this.initCallback = callback;
    }

    @Override
    public final void setWrappedContext(ImageHandle context) {
        this.context = ImageConverter.unwrap(context);
    }

    /** The callback goes to the listener first, so the load's outcome reaches it. */
    @Override
    public final void loadAd(AdRequest adRequest, RewardCallback callback) throws RemoteException {
        this.listener.rewardCallback.set(callback);
        // The rewarded loader reads no load options.
        this.loader.sendRequest(adRequest, this.adUnitId, null, this);
    }

    @Override
    public final void onResult(Object response) {
        this.loadedAd = response;
    }

    @Override
    public final void onCancelled() {
        this.loadedAd = null;
    }
}
