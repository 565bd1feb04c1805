package app.core;

import android.os.RemoteException;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import ads.client.MediationAdapter;
import app.wrapper.ImageHandle;

/**
 * A mediation adapter as {@link AdapterWrapper} calls it. Every call may cross a process
 * boundary, so each one can throw RemoteException.
 */
public interface RemoteMediationAdapter {
    /** Sets the adapter up for the request; {@code listener} receives its events. */
    void initialize(ImageHandle context, AdRequest request, Object listener, String serverParameters) throws RemoteException;

    /** Loads an ad once the adapter was set up by {@link #initialize}. */
    void loadAd(AdRequest request, String serverParameters) throws RemoteException;

    boolean isInitialized() throws RemoteException;

    /** Loads the ad's creative ahead of its use. */
    void preload() throws RemoteException;

    void loadInterstitial(ImageHandle context, AdRequest request, String serverParameters, String adData, IInterstitialCallback callback) throws RemoteException;

    void loadBanner(ImageHandle context, AdSizeParcel adSize, AdRequest request, String serverParameters, String adData, IInterstitialCallback callback) throws RemoteException;

    void loadInterscroller(ImageHandle context, AdSizeParcel adSize, AdRequest request, String serverParameters, String adData, IInterstitialCallback callback) throws RemoteException;

    /** The loaded interscroller ad, or null. */
    ObjectHolder getInterscroller() throws RemoteException;

    /** The loaded banner's view, wrapped. */
    ImageHandle getView() throws RemoteException;

    MediationAdapter getAdapter() throws RemoteException;

    RtbResponse getSdkVersion() throws RemoteException;

    RtbResponse getAdapterVersion() throws RemoteException;

    RtbResponse getResponse() throws RemoteException;

    RtbResponse getRtbResponse() throws RemoteException;
}
