/*
 * Binder stub for the unified native ad loaded listener interface. It accepts only transaction
 * code 1, turns the incoming binder into a RemoteDataService and passes it to onResult.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdLoadedListenerStub extends BinderStub implements RemoteCallback5 {
   public NativeAdLoadedListenerStub() {
      super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel in, Parcel out) throws RemoteException {
      // Any other code returns false without reading the parcel.
      if (code != 1) {
         return false;
      } else {
         IBinder inputBinder = in.readStrongBinder();
         RemoteDataService ad;
         // A null binder is passed on as a null ad.
         if (inputBinder == null) {
            ad = null;
         } else {
            // A binder in this process may already implement the ad interface and is used
            // directly; otherwise a RemoteDataProxy wraps it.
            IInterface iface = inputBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (iface instanceof RemoteDataService) {
               ad = (RemoteDataService)iface;
            } else {
               ad = new RemoteDataProxy(inputBinder);
            }
         }

         ParcelUtils.enforceNoDataAvail(in);
         this.onResult(ad);
         // The reply header is written only after onResult returns normally.
         out.writeNoException();
         return true;
      }
   }
}
