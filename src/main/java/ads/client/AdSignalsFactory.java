/*
 * Remote factory interface whose methods each create a Binder-backed object for one ad format: ad
 * managers, signal generators, a settings manager or an ad overlay. Most take a wrapped handle,
 * optionally a size and an ad unit string, an adapter creator and an int; SignalGeneratorLoader
 * uses newSignalGenerator when it is handed a factory.
 */
package ads.client;

import app.wrapper.ImageHandle;

import app.core.AdapterCreator;
import app.core.RequestService;
import app.core.ServiceBinder;
import app.core.OverlayApi;
import app.core.SessionHandle;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdSignalsFactory extends IInterface {
    AdService newBannerAdManager(ImageHandle adParcelableWrapper, AdSizeParcel adSizeParcel, String str, AdapterCreator appEventListener,
            int i) throws RemoteException;

    /**
     * newSignalGenerator and newSignalGeneratorWithConfig take the same arguments but return
     * different remote types.
     */
    RequestService newSignalGenerator(ImageHandle adParcelableWrapper, AdapterCreator appEventListener,
            int i) throws RemoteException;

    AdService newInterstitialAdManager(ImageHandle adParcelableWrapper, AdSizeParcel adSizeParcel, String str, AdapterCreator appEventListener,
            int i) throws RemoteException;

    SessionHandle newSignalGeneratorWithConfig(ImageHandle adParcelableWrapper, AdapterCreator appEventListener,
            int i) throws RemoteException;

    /**
     * Returns the MobileAdsSettingManager type that MobileAdsSettingsProxy implements, and takes
     * only a wrapper and an int.
     */
    MobileAdsSettingManager newNativeAdBuilder(ImageHandle adParcelableWrapper, int i) throws RemoteException;

    ServiceBinder newAppOpenAdManager(ImageHandle adParcelableWrapper, String str, AdapterCreator appEventListener,
            int i) throws RemoteException;

    AdManagerCallback newRewardedAdManager(ImageHandle adParcelableWrapper, String str, AdapterCreator appEventListener,
            int i) throws RemoteException;

    /** The overlay that runs in the ad activity whose wrapper is given. */
    OverlayApi newAdOverlay(ImageHandle activityWrapper) throws RemoteException;

    AdService newRewardedInterstitialAdManager(ImageHandle adParcelableWrapper, AdSizeParcel adSizeParcel, String str,
            AdapterCreator appEventListener, int i) throws RemoteException;

    /**
     * Unlike the other size-taking factories, this one takes no adapter creator.
     */
    AdService newSearchAdManager(ImageHandle adParcelableWrapper, AdSizeParcel adSizeParcel, String str, int i) throws RemoteException;
}
