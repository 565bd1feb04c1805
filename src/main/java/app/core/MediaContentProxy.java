/*
 * Client-side binder proxy for a remote media content interface. getMediaContent sends transaction
 * 4 with a fresh request parcel and converts the returned strong binder into an ImageHandle.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ImageHandle;

public final class MediaContentProxy extends BinderProxyBase implements MediaImageProvider {
   public MediaContentProxy(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
   }

   @Override
   public final ImageHandle getMediaContent() throws RemoteException {
      Parcel reply = this.transactForResult(this.obtainParcel(), 4);
      ImageHandle handle = ImageHandle.Stub.asInterface(reply.readStrongBinder());
      // The binder is read before the reply parcel is recycled, because a recycled parcel can no
      // longer be read.
      reply.recycle();
      return handle;
   }
}
