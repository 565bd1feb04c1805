package com.google.android.gms.ads.internal;

import ads.client.AdManagerCallback;
import ads.client.AdService;
import ads.client.AdSizeParcel;
import ads.client.ClientApiStub;
import ads.client.MobileAdsSettingManager;
import ads.overlay.AdViewOverlay;
import ads.overlay.OverlayActivityDelegate;
import app.core.AdapterCreator;
import app.core.AppComponent;
import app.core.OverlayApi;
import app.core.RequestService;
import app.core.ServiceBinder;
import app.core.SessionHandle;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * The ad SDK's entry points inside the app: each call unwraps the caller's context and asks the
 * SDK's component for that context, adapter creator and version for what the call names.
 * ClientApiBridge finds this class by name when no Google Play services module answers. The
 * formats this copy of the SDK holds no in-app manager for answer null, and their callers
 * (ads.client.ActivityHolder) fall back to the managers that load nothing.
 */
public class ClientApi extends ClientApiStub {

    public ClientApi() {
    }

    private static Context context(ImageHandle wrapper) {
        return (Context) ImageConverter.unwrap(wrapper);
    }

    @Override
    public AdService newBannerAdManager(ImageHandle wrapper, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator, int version) throws RemoteException {
        return null;
    }

    @Override
    public AdService newInterstitialAdManager(ImageHandle wrapper, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator, int version) throws RemoteException {
        Context context = context(wrapper);
        return AppComponent.create(context, adapterCreator, version).interstitialAdManager(context, adSize, adUnitId);
    }

    /** The banner's ad manager: BannerAdLoaderTask asks for it under this call. */
    @Override
    public AdService newRewardedInterstitialAdManager(ImageHandle wrapper, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator, int version) throws RemoteException {
        Context context = context(wrapper);
        return AppComponent.create(context, adapterCreator, version).bannerAdManager(context, adSize, adUnitId);
    }

    @Override
    public AdService newSearchAdManager(ImageHandle wrapper, AdSizeParcel adSize, String adUnitId, int version)
            throws RemoteException {
        return null;
    }

    /**
     * The ad loader builder (app.core.AdLoaderBuilder) waits outside the build for the native ad
     * loader it names, so there is none in-app.
     */
    @Override
    public AdManagerCallback newRewardedAdManager(ImageHandle wrapper, String adUnitId, AdapterCreator adapterCreator,
            int version) throws RemoteException {
        return null;
    }

    /** The rewarded ad of the ad unit. */
    @Override
    public ServiceBinder newAppOpenAdManager(ImageHandle wrapper, String adUnitId, AdapterCreator adapterCreator,
            int version) throws RemoteException {
        return null;
    }

    /** The offline utilities. */
    @Override
    public SessionHandle newSignalGeneratorWithConfig(ImageHandle wrapper, AdapterCreator adapterCreator, int version)
            throws RemoteException {
        return null;
    }

    /** The signal generator. */
    @Override
    public RequestService newSignalGenerator(ImageHandle wrapper, AdapterCreator adapterCreator, int version)
            throws RemoteException {
        return null;
    }

    /** The SDK-wide settings manager. */
    @Override
    public MobileAdsSettingManager newNativeAdBuilder(ImageHandle wrapper, int version) throws RemoteException {
        return AppComponent.forVersion(context(wrapper), version).settingManager();
    }

    /**
     * The overlay of the ad activity, shown from the info its intent carries: an ad's own view
     * fills it, a launch is handed on.
     */
    @Override
    public OverlayApi newAdOverlay(ImageHandle activityWrapper) throws RemoteException {
        Activity activity = (Activity) ImageConverter.unwrap(activityWrapper);
        AdOverlayInfoParcel info = AdOverlayInfoParcel.fromIntent(activity.getIntent());
        if (info != null && info.webView instanceof View) {
            return new AdViewOverlay(activity, info);
        }
        return new OverlayActivityDelegate(activity, info);
    }
}
