package ads.client;

import app.core.ParcelUtils;
import app.core.ProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote AdInspectorClosedListener; onAdInspectorClosed sends transaction 1 with
 * the error, as OnAdInspectorClosedStub reads it.
 */
public final class OnAdInspectorClosedProxy extends ProxyBase implements AdInspectorClosedListener {
   public OnAdInspectorClosedProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
   }

   @Override
   public final void onAdInspectorClosed(ResponseInfoParcel error) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, error);
      this.transact(data, 1);
   }
}
