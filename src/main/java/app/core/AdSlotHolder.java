package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.ViewGroup;

import ads.client.AdOptionsParcel;
import ads.client.AdRequest;
import ads.client.AdService;
import ads.client.MediationAdapter;

/**
 * An ad slot: the ad manager of ads shown in a container (the banner's). Each load goes through
 * the slot's loader (the banner manager, or the app-open loader); NativeAdViewBinder puts the
 * loaded ad in the container in place of the previous one and hands it to the listener.
 */
public final class AdSlotHolder implements AdService {
    public final ViewGroup container;
    public final Context context;
    public final String adUnitId;
    public final RemoteAdService loader;
    public final DelegatingAdListener2 listener;
    public final SdkVersionInfo versionInfo;
    /** How many loads the slot started. */
    public final Counter counter = new Counter();
    /** The ad in the container now, or null. */
    public AdRenderable current;
    public AdOptionsParcel options;
    public AdEventForwarder eventForwarder;

    public AdSlotHolder(AdGroup container, Context context, String adUnitId, RemoteAdService loader,
            DelegatingAdListener2 listener, SdkVersionInfo versionInfo) {
        this.container = container;
        this.context = context;
        this.adUnitId = adUnitId;
        this.loader = loader;
        this.listener = listener;
        this.versionInfo = versionInfo;
    }

    /** Tells the listener the load failed with the code (5 when it timed out). */
    public final void notifyCode(int code) {
        this.listener.onAdError(code);
    }

    @Override
    public final void setOptions(AdOptionsParcel options) {
        this.options = options;
    }

    @Override
    public final void setEventForwarder(AdEventForwarder forwarder) {
        this.eventForwarder = forwarder;
        // The slot's listener hands the loaded ad and the load error to the forwarder.
        this.listener.adListener.set(forwarder);
    }

    /** Starts a load for the slot's ad unit; its result is bound into the container. */
    @Override
    public final boolean loadAd(AdRequest request) throws RemoteException {
        this.counter.count++;
        return this.loader.sendRequest(request, this.adUnitId, null, new NativeAdViewBinder(this));
    }

    @Override
    public final void pause() {
    }

    /** Destroys the ad in the container. */
    @Override
    public final void destroy() {
        AdRenderable ad = this.current;
        this.current = null;
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public final MediationAdapter getMediationAdapter() {
        return null;
    }

    /** The slot's container, where the loaded ad is bound. */
    @Override
    public final android.view.View getAdFrame() {
        return this.container;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    /** A count the slot keeps. */
    public static final class Counter {
        public int count;
    }
}
