/*
 * Calls a remote ad loader over a binder. The two load calls only send (code 1 for one request,
 * code 5 with a count). The three queries use transactForReply and read one value back: codes 2
 * and 4 return a string, and code 3 returns an int read as a boolean.
 */
package ads.client;

import app.core.ProxyBase;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoaderProxy extends ProxyBase implements CountdownNoClickListener {
   public AdLoaderProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
   }

   @Override
   public final void loadAd(AdRequest request) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeParcelable(parcel, request);
      this.transact(parcel, 1);
   }

   @Override
   public final String getAdapterClassName() throws RemoteException {
      // The value is read before the reply is recycled, because a recycled Parcel returns to
      // Android's pool and may be reused.
      Parcel parcel = this.transactForReply(this.obtainParcel(), 2);
      String name = parcel.readString();
      parcel.recycle();
      return name;
   }

   @Override
   public final boolean isLoading() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 3);
      // Any nonzero int counts as true, so both 1 and 2 mean loading.
      boolean loading = parcel.readInt() != 0;
      parcel.recycle();
      return loading;
   }

   @Override
   public final String getLoadedAdapterName() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 4);
      String name = parcel.readString();
      parcel.recycle();
      return name;
   }

   @Override
   public final void loadAds(AdRequest request, int count) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The request goes before the count, the order AdLoaderStub reads them in.
      ParcelUtils.writeParcelable(parcel, request);
      parcel.writeInt(count);
      this.transact(parcel, 5);
   }
}
