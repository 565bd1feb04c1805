/*
 * Client for a bound service that exposes an HTTP assets cache. The constructor hands BaseClient
 * the application context, the id 166 and the callbacks. createServiceInterface turns the
 * connected binder into a HttpAssetsCacheInterface, and the two getters give the interface
 * descriptor and the action used to reach the service.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.client.ServiceClient;
import app.core2.BaseClient;

public final class AssetsCacheClient extends BaseClient {
    public AssetsCacheClient(Context applicationContext, Looper looper, ConnectionCallbacks callbacks, ServiceClient.FailureListener failedListener) {
        super(ContextUtils.getApplicationContext(applicationContext), looper, 166, callbacks, failedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        HttpAssetsCacheInterface httpAssetsCacheInterface;
        if (iBinder == null) {
            httpAssetsCacheInterface = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
            // queryLocalInterface gives the service object directly only when it lives in this
            // process; otherwise the binder is wrapped in a new proxy.
            if (queryLocalInterface instanceof HttpAssetsCacheInterface) {
                httpAssetsCacheInterface = (HttpAssetsCacheInterface) queryLocalInterface;
            } else {
                httpAssetsCacheInterface = new HttpAssetsCacheInterface(iBinder);
            }
        }
        return httpAssetsCacheInterface;
    }

    @Override
    public final String getServiceName() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }
}
