/*
 * Receiving side of the click listener binder: a transaction with code 1 becomes a call to the
 * wrapped listener's onAdClicked, and any other code is left unhandled.
 */
package ads.client;

import app.core.BinderStub;

import android.os.Parcel;

public final class AdClickListenerStub extends BinderStub implements Pingable {
   public final OverlayCallbacks listener;

   public AdClickListenerStub(OverlayCallbacks listener) {
      super("com.google.android.gms.ads.internal.client.IAdClickListener");
      this.listener = listener;
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply) {
      if (code == 1) {
         this.ping();
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void ping() {
      this.listener.onAdClicked();
   }
}
