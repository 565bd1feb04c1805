/*
 * Stub subclass that turns a binder into an AdsBinderInterface. A null binder gives null, a binder
 * whose local interface already implements it gives that object, and any other binder is wrapped
 * in a new AdsBinderProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import app.remote.Stub;

public final class NativeAdViewHolderDelegateCreatorProxy extends Stub {
    @Override
    public final Object asInterface(IBinder iBinder) {
        AdsBinderInterface adsBinderInterface;
        if (iBinder == null) {
            adsBinderInterface = null;
        } else {
            // queryLocalInterface finds an object only for an in-process binder, so cross-process
            // binders fall through to the proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
            if (queryLocalInterface instanceof AdsBinderInterface) {
                adsBinderInterface = (AdsBinderInterface) queryLocalInterface;
            } else {
                adsBinderInterface = new AdsBinderProxy(iBinder);
            }
        }
        return adsBinderInterface;
    }

    public NativeAdViewHolderDelegateCreatorProxy() {
        super("com.google.android.gms.ads.NativeAdViewHolderDelegateCreatorImpl");
    }
}
