package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public final class OverlayCallbackAdapter implements MediationCallbackHolder, Acceptor, ResultHandler {
  public final Object callback;
  public final Object context;
  public final Object binder;
  public final int kind;

  @Override
  public final void accept(Object obj) {
    try {
      switch (kind) {
        case 1:
          RemoteCallProxy proxy = (RemoteCallProxy) obj;
          Parcel parcel = proxy.obtainParcel();
          ParcelUtils.writeParcelable(parcel, (Payload) this.callback);
          parcel.writeString((String) this.context);
          parcel.writeString((String) this.binder);
          proxy.transact(parcel, 2);
          return;
        default:
          return;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onAdReady(Callbacks.SignalData k) {
    try {
      ((RtbNativeCallback) this.callback).deliver(k.getValue());
    } catch (RemoteException e) {
      AdsLog.errorWithThrowable("", e);
    }
  }

  public OverlayCallbackAdapter(Object callback, Object context, Object binder, int kind) {
    this.kind = kind;
    this.callback = callback;
    this.context = context;
    this.binder = binder;
  }

  public OverlayCallbackAdapter(RtbSignalSource source, RtbNativeCallback rtbNativeCallback, RtbSignalCallback rtbSignalCallback) {
    this.kind = 0;
    this.binder = source;
    this.callback = rtbNativeCallback;
    this.context = rtbSignalCallback;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
