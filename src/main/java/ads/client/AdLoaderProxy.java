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
      // The request travels as a typed argument in transaction 1. No reply is read.
      ParcelUtils.writeParcelable(parcel, request);
      this.transact(parcel, 1);
   }
}
