package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for remote ad requests. All results are returned through the RequestCallback.
 */
public interface RemoteRequestService extends IInterface {
   void requestBannerAd(AdRequestInfoParcel info, final RequestCallback callback) throws RemoteException;
 
   void requestInterstitialAd(AdRequestInfoParcel info, final RequestCallback callback) throws RemoteException;

   void requestById(String requestId, final RequestCallback callback) throws RemoteException;

   void requestAd(AdRequestInfoParcel info, final RequestCallback callback) throws RemoteException;
}
