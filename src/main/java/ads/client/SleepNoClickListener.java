/*
 * Declares the receiving side of the IAdLoaderBuilder binder interface: a subclass supplies every
 * call, and BinderStub is given the descriptor. Callers hand over the delegate and the loader's
 * options and callbacks through the other methods, and createAdLoader returns the loader as a
 * CountdownNoClickListener.
 */
package ads.client;

import app.core.AdMetadata;
import app.core.AssetReporter;
import app.core.BinderStub;
import app.core.CustomTemplateAdLoadedListener;
import app.core.ParcelableAdInfo;
import app.core.RemoteAdCallback2;
import app.core.RemoteCallback4;
import app.core.RemoteCallback5;
import app.core.RemoteNativeAdService;
import app.core.RtbExtraInfo;
import app.remote.ItemClickListener;
import app.wrapper.ImageHandle;

import android.os.RemoteException;

/**
 * Local side of an ad loader builder: it takes the listener, the options and the callbacks the
 * loader it creates will use.
 */
public abstract class SleepNoClickListener extends BinderStub {
    /**
     * Public so that other code can name the same interface descriptor this stub is built with.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdLoaderBuilder";

    public SleepNoClickListener() {
        super(DESCRIPTOR);
    }

    /**
     * Every method is declared to throw RemoteException, since each may be reached through a
     * binder call.
     */
    public abstract void setDelegate(AdEventListener delegate) throws RemoteException;

    /**
     * Declared to return a CountdownNoClickListener, the loader built from what the other methods
     * took.
     */
    public abstract CountdownNoClickListener createAdLoader() throws RemoteException;

    public abstract void onAdFailedToLoad(RtbExtraInfo config) throws RemoteException;

    public abstract void onAdLoaded(CorrelationIdProviderProxy provider) throws RemoteException;

    public abstract void onAdRequested(RemoteCallback4 callback, AdSizeParcel adSize) throws RemoteException;

    public abstract void onAdPaid(RemoteNativeAdService service) throws RemoteException;

    public abstract void onAdOpened(ParcelableAdInfo adInfo) throws RemoteException;

    public abstract void onAdError(ImageHandle wrappedObject) throws RemoteException;

    public abstract void onAdClosed(RemoteAdCallback2 callback) throws RemoteException;

    public abstract void onAdSwipe(ItemClickListener listener) throws RemoteException;

    public abstract void onAdImpression(RemoteCallback5 callback) throws RemoteException;

    public abstract void onAdMetadataChanged(AdMetadata adMetadata) throws RemoteException;

    public abstract void onAdLoadedWithParams(String adapterName, CustomTemplateAdLoadedListener listener,
            AssetReporter assetReporter) throws RemoteException;
}
