/*
 * Binds to a remote ad request service through BaseClient, supplying the service descriptor and
 * start action and turning the bound IBinder into a RemoteRequestService.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.client.ServiceClient;
import app.core2.BaseClient;

public final class AdRequestServiceConnection extends BaseClient {
    public AdRequestServiceConnection(Context context, Looper looper, ServiceClient.ConnectionListener connectionListener,
            ServiceClient.FailureListener failureListener) {
        // The context is passed through AdContexts.resolve before it reaches the base client.
        super(AdContexts.resolve(context), looper, 8, connectionListener, failureListener);
    }

    @Override
    public final String getServiceName() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        RemoteRequestService service;
        if (binder == null) {
            service = null;
        } else {
            // Uses the same descriptor string that getServiceName returns.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
            if (local instanceof RemoteRequestService) {
                service = (RemoteRequestService) local;
            } else {
                service = new RemoteRequestServiceProxy(binder);
            }
        }

        return service;
    }
}
