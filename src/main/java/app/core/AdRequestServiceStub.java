/*
 * Receives binder transactions for the ad request service and turns them into calls on the
 * RemoteRequestService methods that a subclass supplies. BinderStub checks the interface token,
 * then hands the code and both parcels to dispatchTransact here. Codes 4 to 7 each unmarshal a
 * request or URL plus a listener binder, run enforceNoDataAvail on the input, invoke the matching
 * request method and write an empty success reply. Codes 1 and 2 only read their arguments and
 * reply. Any other code returns false, so the transaction counts as not handled.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdRequestServiceStub extends BinderStub implements RemoteRequestService {
   public AdRequestServiceStub(){
      // BinderStub attaches this descriptor and later enforces it, so clients must write the same
      // string as their interface token or their transactions fail.
      super("com.google.android.gms.ads.internal.request.IAdRequestService");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
      // Starts as null and stays null when the caller passes no listener binder, so the request
      // methods can receive a null listener.
      StreamingResponseListener listener = null;
      AdRequestParams params;
      AdRequestInfoParcel request;
      String url;
      IBinder binder;
      IInterface localInterface;
      switch (code) {
         case 1:
            // Arguments are read in the order the client wrote them.
            params = (AdRequestParams)ParcelUtils.readParcelable(data, AdRequestParams.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            reply.writeNoException();
            // The reply holds the no-exception marker followed by a null parcelable.
            ParcelUtils.writeParcelable(reply, null);
            return true;
         case 2:
            params = (AdRequestParams)ParcelUtils.readParcelable(data, AdRequestParams.CREATOR);
            binder = data.readStrongBinder();
            if (binder != null) {
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
               if (localInterface instanceof ParcelableCallback) {
                  ParcelableCallback callback = (ParcelableCallback)localInterface;
               }
            }

            ParcelUtils.enforceNoDataAvail(data);
            reply.writeNoException();
            return true;
         case 4:
            request = (AdRequestInfoParcel)ParcelUtils.readParcelable(data, AdRequestInfoParcel.CREATOR);
            binder = data.readStrongBinder();
            if (binder != null) {
               // A listener object living in this process is used directly. A binder from another
               // process is wrapped in StreamingResponseListenerProxy, so its calls travel back
               // across the binder.
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
               if (localInterface instanceof StreamingResponseListener) {
                  listener = (StreamingResponseListener)localInterface;
               } else {
                  listener = new StreamingResponseListenerProxy(binder);
               }
            }

            // Runs after every argument is read and before the service method, so the request
            // starts only once this check has passed.
            ParcelUtils.enforceNoDataAvail(data);
            ((RemoteRequestService)this).requestBannerAd(request, listener);
            // The success marker is written only after the service method returns, so an exception
            // thrown by that method escapes before any reply is written.
            reply.writeNoException();
            return true;
         case 5:
            request = (AdRequestInfoParcel)ParcelUtils.readParcelable(data, AdRequestInfoParcel.CREATOR);
            binder = data.readStrongBinder();
            if (binder != null) {
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
               if (localInterface instanceof StreamingResponseListener) {
                  listener = (StreamingResponseListener)localInterface;
               } else {
                  listener = new StreamingResponseListenerProxy(binder);
               }
            }

            ParcelUtils.enforceNoDataAvail(data);
            ((RemoteRequestService)this).requestInterstitialAd(request, listener);
            reply.writeNoException();
            return true;
         case 6:
            request = (AdRequestInfoParcel)ParcelUtils.readParcelable(data, AdRequestInfoParcel.CREATOR);
            binder = data.readStrongBinder();
            if (binder != null) {
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
               if (localInterface instanceof StreamingResponseListener) {
                  listener = (StreamingResponseListener)localInterface;
               } else {
                  listener = new StreamingResponseListenerProxy(binder);
               }
            }

            ParcelUtils.enforceNoDataAvail(data);
            ((RemoteRequestService)this).requestRewardedAd(request, listener);
            reply.writeNoException();
            return true;
         case 7:
            // Code 7 takes a URL string instead of a parcelable request. Its listener is resolved
            // the same way as in codes 4 to 6.
            url = data.readString();
            binder = data.readStrongBinder();
            if (binder != null) {
               localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
               if (localInterface instanceof StreamingResponseListener) {
                  listener = (StreamingResponseListener)localInterface;
               } else {
                  listener = new StreamingResponseListenerProxy(binder);
               }
            }

            ParcelUtils.enforceNoDataAvail(data);
            ((RemoteRequestService)this).requestAdByUrl(url, listener);
            reply.writeNoException();
            return true;
         default:
            // Unknown codes, including 3, end here. Returning false tells Binder the transaction
            // was not handled.
            return false;
      }
   }

}
