/*
 * Binder interface to a mediation adapter, so every call can throw RemoteException. The load calls
 * for native, banner, interstitial, rewarded, rewarded-interstitial and app-open ads take a
 * wrapped context handle. Most also take a request, an ad unit id and a callback for results. The
 * other methods drive the lifecycle (start, pause, resume, stop, destroy, release), showing,
 * muting and state or version queries.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import app.wrapper.ImageHandle;

import java.util.ArrayList;
import java.util.List;

public interface MediationAdapterService extends IInterface
{
    /**
     * Native results come back through the receiver, not an interstitial callback.
     */
    void loadNativeAd(ImageHandle context, AdResultReceiver receiver, final List configurations) throws RemoteException;
    
    MediationInterscrollerAdService getNativeAdapter() throws RemoteException;
    
    void finalizeAd() throws RemoteException;
    
    /**
     * Returns the adapter's response object for the banner, not a View.
     */
    rtbAdResponse getBannerAdView() throws RemoteException;
    
    void resume(final ImageHandle context) throws RemoteException;
    
    /**
     * Same parameters as loadRewardedInterstitialAd; only the method chosen tells the two formats
     * apart.
     */
    void loadRewardedAd(final ImageHandle context, final AdSizeParcel adSize, final AdRequest request, final String adUnitId, final String extras, final IInterstitialCallback callback) throws RemoteException;
    
    rtbAdResponse getInterstitialView() throws RemoteException;
    
    void showAd() throws RemoteException;
    
    void stopAd(final ImageHandle context) throws RemoteException;
    
    void destroy() throws RemoteException;
    
    AdapterVersionInfo getVersionInfo() throws RemoteException;
    
    /**
     * Unlike the rewarded loads, app-open takes no ad size.
     */
    void loadAppOpenAd(final ImageHandle context, final AdRequest request, final String adUnitId, final String extras, final IInterstitialCallback callback) throws RemoteException;
    
    boolean isLoaded() throws RemoteException;
    
    void pause(final ImageHandle context) throws RemoteException;
    
    void loadRewardedInterstitialAd(final ImageHandle context, final AdSizeParcel adSize, final AdRequest request, final String adUnitId, final String extras, final IInterstitialCallback callback) throws RemoteException;
    
    /**
     * Configurations are a raw list whose element type is not checked here.
     */
    void setAdOptions(final ImageHandle context, final StringEventListener listener, final List configurations) throws RemoteException;
    
    void release() throws RemoteException;
    
    /**
     * Takes both a single RtbExtraInfo and a raw ArrayList of items; their element types are
     * not checked here.
     */
    void initializeAd(final ImageHandle context, final AdRequest request, final String adUnitId, final String extras, final IInterstitialCallback callback, final RtbExtraInfo options, final ArrayList items) throws RemoteException;
    
    /**
     * Same parameters as showInterstitial; only the method tells a load from a show.
     */
    void loadInterstitialAd(final ImageHandle context, final AdRequest request, final String adUnitId, final IInterstitialCallback callback) throws RemoteException;
    
    void start() throws RemoteException;
    
    void showInterstitial(final ImageHandle context, final AdRequest request, final String adUnitId, final IInterstitialCallback callback) throws RemoteException;
    
    /**
     * Banner results go to an AdResultReceiver, and the ad unit id comes after it.
     */
    void loadBannerAd(final ImageHandle context, final AdRequest request, final AdResultReceiver receiver, final String adUnitId) throws RemoteException;
    
    void setMuted(final boolean muted) throws RemoteException;
    
    RemoteServiceInterface getVideoController() throws RemoteException;
    
    SdkVersionInfo getSdkVersion() throws RemoteException;
    
    AdapterMetadata getAdapterMeta() throws RemoteException;
    
    void setUserId(final AdRequest request, final String userId) throws RemoteException;
    
    /**
     * Paired with isLoaded: one reports initialization, the other whether an ad is ready.
     */
    boolean isInitialized() throws RemoteException;
    
    ImageHandle getContext() throws RemoteException;
}
