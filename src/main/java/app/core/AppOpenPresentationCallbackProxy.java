package app.core;

import android.os.IBinder;

/** Proxy de Binder per a la interfície IAppOpenAdPresentationCallback. */
public final class AppOpenPresentationCallbackProxy extends ProxyBase {

  public AppOpenPresentationCallbackProxy(IBinder iBinder) {
    // Binder calls need this descriptor to match the remote interface's exactly.
    super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
  }
}
