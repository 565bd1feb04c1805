package ads.client;

import ads.wrapper.AdParcelableWrapper;
import app.core.AdLoaderBuilder;
import app.core.AppEventListener;
import app.core.RequestService;
import app.core.ServiceBinder;
import app.core.SignalGenerator;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote factory for ad managers and signal generators. The context arrives wrapped so it can
 * cross the binder, and every call may throw RemoteException.
 */
public interface AdSignalsFactory extends IInterface {
    AdService newBannerAdManager(AdParcelableWrapper adParcelableWrapper, AdSizeParcel adSizeParcel, String str, AppEventListener appEventListener,
            int i) throws RemoteException;

    /**
     * SignalGeneratorLoader.loadSignalsRemote uses this method with a fixed int value.
     */
    RequestService newSignalGenerator(AdParcelableWrapper adParcelableWrapper, AppEventListener appEventListener,
            int i) throws RemoteException;

    AdService newInterstitialAdManager(AdParcelableWrapper adParcelableWrapper, AdSizeParcel adSizeParcel, String str, AppEventListener appEventListener,
            int i) throws RemoteException;

    SignalGenerator newSignalGeneratorWithConfig(AdParcelableWrapper adParcelableWrapper, AppEventListener appEventListener,
            int i) throws RemoteException;

    MobileAdsSettingManager newNativeAdBuilder(AdParcelableWrapper adParcelableWrapper, int i) throws RemoteException;

    ServiceBinder newAppOpenAdManager(AdParcelableWrapper adParcelableWrapper, String str, AppEventListener appEventListener,
            int i) throws RemoteException;

    AdManagerCallback newRewardedAdManager(AdParcelableWrapper adParcelableWrapper, String str, AppEventListener appEventListener,
            int i) throws RemoteException;

    AdLoaderBuilder newAdLoaderBuilder(AdParcelableWrapper adParcelableWrapper) throws RemoteException;

    AdService newRewardedInterstitialAdManager(AdParcelableWrapper adParcelableWrapper, AdSizeParcel adSizeParcel, String str,
            AppEventListener appEventListener, int i) throws RemoteException;

    AdService newSearchAdManager(AdParcelableWrapper adParcelableWrapper, AdSizeParcel adSizeParcel, String str, int i) throws RemoteException;
}
