/*
 * Forwards each ad lifecycle event to a remote listener over a binder, one transaction code per
 * event: 1 left application, 2 failed to load, 3 opened, 4 clicked, 5 impression, 6 loaded, 7
 * closed and 8 failed to show. Only the two failure events carry data, an int error code or a
 * parcelable error; the rest send an empty request.
 */
package ads.client;

import app.core.ProxyBase;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdListenerProxy extends ProxyBase implements AdEventListener {
   public AdListenerProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
   }

   @Override
   public final void onAdClicked() throws RemoteException {
      this.transact(this.obtainParcel(), 4);
   }

   @Override
   public final void onAdClosed() throws RemoteException {
      this.transact(this.obtainParcel(), 7);
   }

   @Override
   public final void onAdFailedToLoad(int errorCode) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The error code is the only payload, written as a single int.
      parcel.writeInt(errorCode);
      this.transact(parcel, 2);
   }

   @Override
   public final void onAdFailedToShow(ResponseInfoParcel error) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeParcelable(parcel, error);
      this.transact(parcel, 8);
   }

   @Override
   public final void onAdImpression() throws RemoteException {
      this.transact(this.obtainParcel(), 5);
   }

   @Override
   public final void onAdLeftApplication() throws RemoteException {
      this.transact(this.obtainParcel(), 1);
   }

   @Override
   public final void onAdLoaded() throws RemoteException {
      this.transact(this.obtainParcel(), 6);
   }

   @Override
   public final void onAdOpened() throws RemoteException {
      this.transact(this.obtainParcel(), 3);
   }
}
