package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.ResponseInfoParcel;

/**
 * Remote listener a mediation adapter reports its ad's events to: load, request, clicks,
 * impressions, opening and closing, leaving the app, errors, rewards, video start and end,
 * paid events, custom events and messages.
 */
public interface IInterstitialCallback extends IInterface {
    void onPaidEvent(PaidEventInfo info) throws RemoteException;

    void setFlags(int flags) throws RemoteException;

    void sendCustomEvent(String name, String value) throws RemoteException;

    void sendMessage(RemoteAdCallback callback, String message) throws RemoteException;

    void onLoaded() throws RemoteException;

    void onAdRequested(ResponseInfoParcel info) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onRewarded(IRemoteInfoService service) throws RemoteException;

    void setOrientation(int orientation) throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onError(String description) throws RemoteException;

    void onAdInterfaceEvent() throws RemoteException;

    void onAdShown(ResponseInfoParcel info) throws RemoteException;

    void onRewardGranted(String type, int amount) throws RemoteException;

    void onVideoStart() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void destroy() throws RemoteException;

    void pause() throws RemoteException;
}
