/*
 * Declares four remote ad requests: banner, interstitial and rewarded by request parcel, and one
 * by a request id string.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for remote ad requests. All results are returned through the StreamingResponseListener.
 */
public interface RemoteRequestService extends IInterface {
   void requestBannerAd(AdRequestInfoParcel info, final StreamingResponseListener callback) throws RemoteException;
 
   void requestInterstitialAd(AdRequestInfoParcel info, final StreamingResponseListener callback) throws RemoteException;

   /**
    * Identifies the ad by a string id instead of a request parcel.
    */
   void requestAdByUrl(String requestId, final StreamingResponseListener callback) throws RemoteException;

   void requestRewardedAd(AdRequestInfoParcel info, final StreamingResponseListener callback) throws RemoteException;
}
