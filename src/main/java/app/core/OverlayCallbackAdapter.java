/*
 * Adapts stored objects to two callback roles: accept sends a binder call, and onAdReady passes a
 * value on to a native callback. kind decides what accept does, and only kind 1 acts: it writes
 * callback as a Parcelable, then context and binder as strings, and sends code 2 through the given
 * ProxyBase.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;
import android.os.Parcelable;

import listeners.AdReadyListener;

public final class OverlayCallbackAdapter implements AdReadyListener, ResultHandler {
  public final Object callback;
  public final Object context;
  public final Object binder;
  public final int kind;

  @Override
  public final void accept(Object obj) {
    try {
      switch (kind) {
        case 1:
          ProxyBase proxy = (ProxyBase) obj;
          Parcel parcel = proxy.obtainParcel();
          ParcelUtils.writeParcelable(parcel, (Parcelable) this.callback);
          parcel.writeString((String) this.context);
          parcel.writeString((String) this.binder);
          proxy.transact(parcel, 2);
          return;
        default:
          return;
      }
    } catch (Throwable thrown) {
      // Rethrows anything caught, checked or not, unchanged and undeclared, since accept declares
      // no exceptions.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * A RemoteException from the callback is logged and not rethrown.
   */
  @Override
  public final void onAdReady(Callbacks.Result k) {
    try {
      ((RtbNativeCallback) this.callback).onRewardedVideo(k.getValue());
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

  /**
   * Sets kind 0, so accept does nothing for objects built here; only onAdReady acts, and its cast
   * needs callback to be an RtbNativeCallback.
   */
  public OverlayCallbackAdapter(AdRequestService source, RtbNativeCallback rtbNativeCallback, IInterstitialCallback rtbSignalCallback) {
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
