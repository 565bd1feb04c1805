/*
 * Queries a remote SDK info service over a binder: code 1 returns a parcelable version, and code 2
 * returns a binder that is turned into an AdapterCreator. Each call waits for the reply, reads one
 * value and then recycles the reply parcel.
 */
package ads.client;

import app.core.ProxyBase;
import app.core.AdapterCreatorStub;
import app.core.AdapterCreator;
import app.core.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LiteSdkInfoProxy extends ProxyBase implements LiteSdkInfoCallback {
   public LiteSdkInfoProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
   }

   @Override
   public final AdapterCreator getAdapterCreator() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 2);
      // The binder is read, and asInterface is applied to it, before recycle, so the returned
      // AdapterCreator does not depend on the parcel afterwards.
      AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return adapterCreator;
   }

   @Override
   public final LiteSdkVersion getLiteSdkVersion() throws RemoteException {
      Parcel parcel = this.transactForReply(this.obtainParcel(), 1);
      LiteSdkVersion version = (LiteSdkVersion) ParcelUtils.readParcelable(parcel, LiteSdkVersion.CREATOR);
      parcel.recycle();
      return version;
   }
}
