/*
 * Receives an ad inspector closed notification over a binder, decodes the error and hands it to
 * the subclass's onAdInspectorClosed.
 */
package ads.client;

import app.core.BinderStub;
import app.core.ParcelUtils;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnAdInspectorClosedStub extends BinderStub implements AdInspectorClosedListener {
   public OnAdInspectorClosedStub() {
      super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
      if (code == 1) {
         // The error is decoded with ResponseInfoParcel's CREATOR, and enforceNoDataAvail is
         // called, before the listener runs, so the listener sees only requests that passed that
         // check.
         ResponseInfoParcel error = (ResponseInfoParcel)ParcelUtils.readParcelable(data, ResponseInfoParcel.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         this.onAdInspectorClosed(error);
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
