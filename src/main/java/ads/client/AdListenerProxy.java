package ads.client;

import app.core.ProxyBase;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Transaction codes are: 1 left application, 2 failed to load, 3 opened, 4 clicked, 5 impression,
 * 6 loaded, 7 closed, 8 failed to show. The receiver must use the same numbering. Only the two
 * failure calls write arguments.
 */
public final class AdListenerProxy extends ProxyBase implements AdEventListener {
   public AdListenerProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
   }

   @Override
   public final void onAdClicked() throws RemoteException {
      this.transactVoid(this.obtainRequest(), 4);
   }

   @Override
   public final void onAdClosed() throws RemoteException {
      this.transactVoid(this.obtainRequest(), 7);
   }

   @Override
   public final void onAdFailedToLoad(int errorCode) throws RemoteException {
      Parcel parcel = this.obtainRequest();
      parcel.writeInt(errorCode);
      this.transactVoid(parcel, 2);
   }

   @Override
   public final void onAdFailedToShow(ResponseInfoParcel error) throws RemoteException {
      Parcel parcel = this.obtainRequest();
      ParcelUtils.writeTypedArgument(parcel, error);
      this.transactVoid(parcel, 8);
   }

   @Override
   public final void onAdImpression() throws RemoteException {
      this.transactVoid(this.obtainRequest(), 5);
   }

   @Override
   public final void onAdLeftApplication() throws RemoteException {
      this.transactVoid(this.obtainRequest(), 1);
   }

   @Override
   public final void onAdLoaded() throws RemoteException {
      this.transactVoid(this.obtainRequest(), 6);
   }

   @Override
   public final void onAdOpened() throws RemoteException {
      this.transactVoid(this.obtainRequest(), 3);
   }
}
