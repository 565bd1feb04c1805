/*
 * Declares a Binder interface for a remote ad service: setting an app id, eight load methods that
 * report through callbacks, readiness checks on a handle, and fetching signals, adapter info and
 * version info. Every method throws RemoteException, since any call can fail across the process
 * boundary.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import ads.client.MediationAdapter;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

public interface AdRequestService extends IInterface {

    void setAppId(String appId) throws RemoteException;

    /**
     * Seven of the eight load methods start with these six parameters: two strings, an AdRequest,
     * an ImageHandle, a callback and an IInterstitialCallback. They differ only in the callback
     * type and in the trailing AdSizeParcel or RtbExtraInfo that some of them add.
     */
    void loadInterstitialAd(String adString, String configString, AdRequest adRequest, ImageHandle ImageHandle, CallbackInterface callbackInterface, IInterstitialCallback IInterstitialCallback) throws RemoteException;

    /**
     * Takes an ImageConverter, while isLoaded below takes an ImageHandle.
     */
    boolean isReady(ImageConverter ImageConverter) throws RemoteException;

    void loadAdView(String adString, String configString, AdRequest adRequest, ImageHandle ImageHandle, IEventListener runtimeRewardedAdCallback, IInterstitialCallback IInterstitialCallback) throws RemoteException;

    boolean isLoaded(ImageHandle ImageHandle) throws RemoteException;

    /**
     * Unlike the other load methods, this one takes the ImageHandle first, then a single string,
     * two Bundles and one callback, and no IInterstitialCallback.
     */
    void loadAppOpenAd(ImageHandle ImageHandle, String adString, Bundle bundle, Bundle bundle2, AdSizeParcel adSizeParcel, RtbLoadCallback RtbLoadCallback) throws RemoteException;

    void loadBannerAd(String adString, String configString, AdRequest adRequest, ImageHandle ImageHandle, RtbNativeCallback RtbNativeCallback, IInterstitialCallback IInterstitialCallback) throws RemoteException;

    void loadInterscrollerAd(String adString, String configString, AdRequest adRequest, ImageHandle ImageHandle, ResultListener2 resultListener2, IInterstitialCallback IInterstitialCallback, AdSizeParcel adSizeParcel) throws RemoteException;

    void loadRewardedAd(String adString, String configString, AdRequest adRequest, ImageHandle ImageHandle, ResultListener2 resultListener2, IInterstitialCallback IInterstitialCallback, AdSizeParcel adSizeParcel) throws RemoteException;

    void loadRewardedInterstitialAd(String adString, String configString, AdRequest adRequest, ImageHandle ImageHandle, RtbNativeCallback RtbNativeCallback, IInterstitialCallback IInterstitialCallback) throws RemoteException;

    void loadNativeAd(String adString, String configString, AdRequest adRequest, ImageHandle ImageHandle, CallbackInterface callbackInterface, IInterstitialCallback IInterstitialCallback, RtbExtraInfo parcelableAdConfig) throws RemoteException;

    RtbResponse getSignals() throws RemoteException;

    MediationAdapter getAdapterInfo() throws RemoteException;

    /**
     * Has the same RtbResponse return type as getSignals.
     */
    RtbResponse getVersionInfo() throws RemoteException;
}
