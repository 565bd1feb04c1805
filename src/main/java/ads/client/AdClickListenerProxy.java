/*
 * Binder proxy for a click listener: ping sends an empty request with transaction code 1, and
 * AdClickListenerStub answers that code by calling onAdClicked.
 */
package ads.client;

import app.core.ProxyBase;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdClickListenerProxy extends ProxyBase implements Pingable {
   public AdClickListenerProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.internal.client.IAdClickListener");
   }

   @Override
   public final void ping() throws RemoteException {
      this.transact(this.obtainParcel(), 1);
   }
}
