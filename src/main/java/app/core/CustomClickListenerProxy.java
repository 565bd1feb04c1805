/*
 * Forwards custom-click events across a binder: onCustomClick writes the callback's binder and
 * then the string into a parcel, and sends it as transaction code 1 under the listener descriptor
 * given to ProxyBase.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomClickListenerProxy extends ProxyBase implements AssetReporter {
   @Override
   public final void onCustomClick(RemoteAdCallback callback, String s) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeBinder(parcel, callback);
        parcel.writeString(s);
        this.transact(parcel, 1);
        return;
    }

   public CustomClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }
}
