/*
 * Wraps a remote rewarded-ad loader that is created once in the constructor, and exposes it
 * through the RewardedAdBase contract. getAdapter asks the loader for its native ad content. show
 * attaches a listener and then asks the loader to display in the given activity. Both methods
 * treat a null loader or a RemoteException as a soft failure: they log it and either wrap null or
 * do nothing.
 */
package app.core;

import Callbacks.AdAdapter;


import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdLoaderWrapper extends RewardedLib.RewardedAdBase {

    public final Context appContext;
    public final ServiceBinder adLoader;
    public final NoOpListener2 listener;

    public AdLoaderWrapper(Context context, String adUnitId) {
        appContext = context.getApplicationContext();
        ads.client.ClientConfig adSettings = ads.client.AdManager.instance.config;
        ResultHolder holder = new ResultHolder();
        // The creator builds the loader from the caller's context and ad unit. Its result is cast
        // to ServiceBinder, so if create returns any other type, construction fails with
        // ClassCastException.
        adLoader = (ServiceBinder) new ads.client.RewardedAdCreator(context, adUnitId, holder).create(context,false);
        listener = new NoOpListener2();
    }

    @Override
    public final AdAdapter getAdapter() {
        ads.client.NativeAdContent nativeAd;
        try {
            if (adLoader != null) {
                nativeAd = adLoader.getNativeAd();
            } else {
                nativeAd = null;
            }
        } catch (RemoteException remoteException) {
            AdsLog.warnWithException("#007 Could not call remote method.", remoteException);
            nativeAd = null;
        }
        // An adapter is returned on every path, and it wraps null when there is no loader or the
        // remote call failed.
        return new AdAdapter(nativeAd);
    }

    @Override
    public final void show(Activity activity) {
        // The callback is assigned on every show, before the listener is handed to the loader.
        listener.callback = CurveMath.INSTANCE_B;
        try {
            if (adLoader != null) {
                // The listener is set before show is requested, so if setListener throws, show is
                // skipped.
                adLoader.setListener(listener);
                adLoader.show(new app.wrapper.ImageConverter<>(activity));
            }
        } catch (RemoteException remoteException) {
            AdsLog.warnWithException("#007 Could not call remote method.", remoteException);
        }
    }
}
