package app.core;

import android.os.IBinder;

/**
 * Binder proxy for the native ad view holder delegate creator; it adds no methods.
 */
public final class AdsBinderProxy extends ProxyBase implements AdsBinderInterface {
    public AdsBinderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
