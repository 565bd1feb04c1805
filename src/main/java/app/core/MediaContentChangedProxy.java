/*
 * Binder proxy bound to a remote media-content-changed listener descriptor; it adds nothing beyond
 * ProxyBase.
 */
package app.core;

import android.os.IBinder;

public final class MediaContentChangedProxy extends ProxyBase {

    public MediaContentChangedProxy(IBinder impl) {
       super(impl, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }

}
