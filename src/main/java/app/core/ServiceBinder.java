package app.core;

import app.wrapper.ImageHandle;

import ads.client.Components;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface. Every call can throw RemoteException when the remote process dies or the
 * transaction fails.
 */
public interface ServiceBinder extends IInterface {
    Bundle getExtras() throws RemoteException;

    String getLabel() throws RemoteException;

    ads.client.NativeAdContent getNativeAdContent() throws RemoteException;

    IRemoteInfoService getRemoteInfoService() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * loadAd and loadRewardedAd take the same request and callback types.
     */
    void loadAd(ads.client.AdRequest adRequest, RewardCallback rewardCallback) throws RemoteException;

    void loadRewardedAd(ads.client.AdRequest adRequest, RewardCallback rewardCallback) throws RemoteException;

    void setAdEventCallback(ads.client.AdEventCallback2 adEventCallback2) throws RemoteException;

    void setCallback(ServiceCallback callback) throws RemoteException;

    void setImageHandle(app.wrapper.ImageHandle imageHandle) throws RemoteException;

    /**
     * Sets mute for the given image handle. setMuted below takes no handle.
     */
    void setImageMuted(app.wrapper.ImageHandle imageHandle, boolean z) throws RemoteException;

    void setListener(ads.client.AdMetadataChangedListener listener) throws RemoteException;

    void setMetadata(ads.client.StringPairParcelable stringPairParcelable) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    void setPaidEventListener(ads.client.PaidEventListener paidEventListener) throws RemoteException;

    /** Sets the callback a shown rewarded ad reports to (opened, closed, reward, failure). */
    void setListener(RewardedAdCallback callback) throws RemoteException;

    /** The response info of the loaded ad (same as getNativeAdContent). */
    default ads.client.NativeAdContent onStart() throws RemoteException {
        return getNativeAdContent();
    }

    /** Shows the ad over the wrapped activity (same as setImageHandle). */
    default void setActivity(ImageHandle activity) throws RemoteException {
        setImageHandle(activity);
    }

    /** The response info of the loaded ad (same as getNativeAdContent). */
    default ads.client.NativeAdContent getNativeAd() throws RemoteException {
        return getNativeAdContent();
    }

    /** Shows the ad over the wrapped activity (same as setImageHandle). */
    default void show(ImageHandle activity) throws RemoteException {
        setImageHandle(activity);
    }
}
