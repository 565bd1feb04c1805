/*
 * Decodes incoming banner-callback binder transactions and routes them to the RtbBannerCallback
 * this stub must be. A loaded view or interscroller service is stored in its ad holder and
 * reported to the sink as loaded. A string goes to the sink, and a failure parcel goes to
 * onAdFailed. Each handled code writes no-exception to the reply and returns true.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import ads.client.ResponseInfoParcel;
import app.binder.ParcelReader;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

public abstract class BannerCallbackStub extends BinderStub implements ResultListener2 {
  public BannerCallbackStub() {
    // The descriptor binds this stub to the IBannerCallback binder interface.
    super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
  }

  @Override
  public final boolean dispatchTransact(int code, Parcel data, Parcel reply)
      throws RemoteException {
    // Every case casts this to RtbBannerCallback, so a subclass of any other type fails with
    // ClassCastException.
    switch (code) {
      case 1:
        {
          ImageHandle rtbAd = ParcelReader.readHandle(data, data);
          RtbBannerCallback ns = (RtbBannerCallback) this;
          // The view is stored before notifyLoaded, so the sink can already read it when notified.
          ns.adHolder.view = (View) ImageConverter.unwrap(rtbAd);
          ((BannerAdapterListener) ns.sinkHolder.sink).notifyLoaded();
          reply.writeNoException();
          return true;
        }

      case 2:
        {
          String data0 = data.readString();
          ParcelUtils.enforceNoDataAvail(data);
          ((BannerAdapterListener) ((RtbBannerCallback) this).sinkHolder.sink).handleString(data0, 0);
          reply.writeNoException();
          return true;
        }
      case 3:
        {
          ResponseInfoParcel data0 =
              (ResponseInfoParcel)
                  ParcelUtils.readParcelable(data, ResponseInfoParcel.CREATOR);
          ParcelUtils.enforceNoDataAvail(data);
          ((RtbBannerCallback) this).onAdFailed(data0);
          reply.writeNoException();
          return true;
        }
      case 4:
        {
          IBinder binder = data.readStrongBinder();
          MediationInterscrollerAdService interscrollerAd;
          // A null binder yields a null service. Otherwise a same-process object is used directly
          // and a remote one is wrapped in a proxy.
          if (binder == null) {
            interscrollerAd = null;
          } else {
            IInterface localInterface =
                binder.queryLocalInterface(
                    "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
            interscrollerAd =
                localInterface instanceof MediationInterscrollerAdService
                    ? (MediationInterscrollerAdService) localInterface
                    : new MediationInterscrollerAdProxy(binder);
          }
          ParcelUtils.enforceNoDataAvail(data);
          RtbBannerCallback ns = (RtbBannerCallback) this;
          ns.adHolder.remoteService = interscrollerAd;
          ((BannerAdapterListener) ns.sinkHolder.sink).notifyLoaded();
          reply.writeNoException();
          return true;
        }
      default:
        // Returning false reports the code as not handled.
        return false;
    }
  }
}
