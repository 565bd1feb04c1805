/*
 * Declares the callbacks of a Binder interface for ad events: lifecycle notices such as opened,
 * shown, clicked and closed, video start and end, and paid and reward events, plus calls that set
 * orientation and flags or pause and destroy the ad. Every method may throw RemoteException, since
 * a call can cross into another process.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteAdEvents extends IInterface {

    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdOpened() throws RemoteException;

    /**
     * onAdRequested and onAdShown carry a response info parcel, while the other lifecycle notices
     * carry no data.
     */
    void onAdRequested(ads.client.ResponseInfoParcel responseInfoParcel) throws RemoteException;

    void onAdShown(ads.client.ResponseInfoParcel responseInfoParcel) throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onPaidEvent(PaidEventInfo paidEvent) throws RemoteException;

    void onLoaded() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onError(String message) throws RemoteException;

    void onAdInterfaceEvent() throws RemoteException;

    void onVideoStart() throws RemoteException;


    void setOrientation(int orientation) throws RemoteException;

    void setFlags(int flags) throws RemoteException;


    void sendCustomEvent(String eventName, String data) throws RemoteException;

    void sendMessage(RemoteAdCallback remoteAdCallback, String message) throws RemoteException;

    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    void onRewarded(IRemoteInfoService remoteInfoService) throws RemoteException;

    void onRewardGranted(String message, int amount) throws RemoteException;

}
