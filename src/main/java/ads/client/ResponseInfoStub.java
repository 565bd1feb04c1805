/*
 * Serves the response info binder interface: a remote caller sends a code from 1 to 6 and gets
 * back one value about the response, written after the no-exception marker. asInterface works the
 * other way and gives callers a NativeAdContent for a binder.
 */
package ads.client;

import app.core.BinderStub;
import app.core.ParcelUtils;
import app.core.AdInfo2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class ResponseInfoStub extends BinderStub implements NativeAdContent {
   public ResponseInfoStub() {
      super("com.google.android.gms.ads.internal.client.IResponseInfo");
   }

   /**
    * A null binder gives null. A binder in the same process returns its local object, so no proxy
    * is involved. Any other binder is wrapped in a ResponseInfoProxy.
    */
   public static NativeAdContent asInterface(IBinder iBinder) {
      if (iBinder == null) {
         return null;
      } else {
         IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
         if (localInterface instanceof NativeAdContent) {
            return (NativeAdContent)localInterface;
         } else {
            return new ResponseInfoProxy(iBinder);
         }
      }
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
      String text;
      ContentInfo contentInfo;
      Bundle extras;
      List list;
      switch (code) {
         case 1:
            // Codes 1 and 6 read fields of AdInfo2 directly, so these casts fail unless the
            // concrete subclass is an AdInfo2.
            text = ((AdInfo2) this).adapterClassName;
            reply.writeNoException();
            reply.writeString(text);
            return true;
         case 2:
            text = getHeadline();
            reply.writeNoException();
            reply.writeString(text);
            return true;
         case 3:
            list = getImages();
            reply.writeNoException();
            // writeTypedList writes the size and then each item, or -1 for a null list.
            reply.writeTypedList(list);
            return true;
         case 4:
            contentInfo = getVideoController();
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, contentInfo);
            return true;
         case 5:
            extras = getExtras();
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, extras);
            return true;
         case 6:
            text = ((AdInfo2) this).adSource;
            reply.writeNoException();
            reply.writeString(text);
            return true;
         // Codes outside 1 to 6 return false and are treated as unhandled.
         default:
            return false;
      }
   }
}
