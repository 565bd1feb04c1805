/*
 * Sends an app event, made of two strings, to a remote listener as transaction code 1.
 */
package ads.client;

import app.core.ProxyBase;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppEventListenerProxy extends ProxyBase implements AppEventListener {
   public AppEventListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
   }

   @Override
   public final void onAppEvent(String str, String str2) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      // The strings are written in argument order, and the receiver must read them in that order.
      // Either may be null, because Parcel.writeString accepts null.
      parcel.writeString(str);
      parcel.writeString(str2);
      this.transact(parcel, 1);
   }
}
