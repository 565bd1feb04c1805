package app.core;

import app.wrapper.ImageHandle;

import ads.client.ConfigAccessor;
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

    ConfigAccessor.NativeAdContent getNativeAdContent() throws RemoteException;

    IRemoteInfoService getRemoteInfoService() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * loadAd and loadRewardedAd take the same request and callback types.
     */
    void loadAd(ConfigAccessor.AdRequest adRequest, RewardCallback rewardCallback) throws RemoteException;

    void loadRewardedAd(ConfigAccessor.AdRequest adRequest, RewardCallback rewardCallback) throws RemoteException;

    void setAdEventCallback(ConfigAccessor.AdEventCallback2 adEventCallback2) throws RemoteException;

    void setCallback(ServiceCallback callback) throws RemoteException;

    void setImageHandle(app.wrapper.ImageHandle imageHandle) throws RemoteException;

    /**
     * Sets mute for the given image handle. setMuted below takes no handle.
     */
    void setImageMuted(app.wrapper.ImageHandle imageHandle, boolean z) throws RemoteException;

    void setListener(ServiceListener listener) throws RemoteException;

    void setMetadata(StringPairParcelable stringPairParcelable) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    void setPaidEventListener(ConfigAccessor.PaidEventListener paidEventListener) throws RemoteException;
}
