/*
 * Client for the app set service, which needs no sign-in: the base client binds using the start
 * action and service name given here, then turns the returned binder into an interface through
 * createServiceInterface. unwrap exposes that connected interface and may throw
 * DeadObjectException.
 */
package app.binder;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.impl.ConnectionCallbacks2;
import api.impl.ResultListener;

import app.client.ClientOptions;
import app.client.ScopedClient;

/** The client of the app set service; unwrap gives the connected service. */
public final class RemoteApiWrapper extends ScopedClient {
    public RemoteApiWrapper(Context context, Looper looper, ClientOptions options, ConnectionCallbacks2 callbacks, ResultListener listener) {
        super(context, looper, 300, options, callbacks, listener);
    }

    public final IInterface unwrap() throws DeadObjectException {
        return getServiceInterface();
    }

    // The app set id is asked for without signing in.
    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final String getServiceName() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A local RemoteApi found on the binder is returned directly; otherwise, when the lookup
        // gives null or some other type, the binder is wrapped in a new RemoteApi.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return local instanceof RemoteApi ? local : new RemoteApi(binder);
    }
}
