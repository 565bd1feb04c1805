package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

/**
 * The callbacks a mediated rewarded video adapter reports through; each takes the adapter's
 * wrapped handle where the wire format carries one.
 */
public interface MediationRewardedVideoAdListener extends IInterface {
    void onAdLoaded(ImageHandle adapter) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdStarted(ImageHandle adapter) throws RemoteException;

    void onAdClosed(ImageHandle adapter) throws RemoteException;

    void onAdRewarded(ImageHandle adapter) throws RemoteException;

    void onAdLeftApplication(ImageHandle adapter) throws RemoteException;

    void onAdFailedToLoad(ImageHandle adapter, ads.client.ResponseInfoParcel error) throws RemoteException;

    void onAdCompleted(ImageHandle adapter) throws RemoteException;

    void onAdFailed(ImageHandle adapter, int errorCode) throws RemoteException;

    void onVideoStarted() throws RemoteException;

    void onVideoCompleted(ImageHandle adapter) throws RemoteException;
}
