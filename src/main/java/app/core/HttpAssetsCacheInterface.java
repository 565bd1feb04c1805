package app.core;

import android.os.IBinder;

/**
 * Binder proxy for the HTTP assets cache service.
 */
public final class HttpAssetsCacheInterface extends BinderProxyBase {
    public HttpAssetsCacheInterface(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
