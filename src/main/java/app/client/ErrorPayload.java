/*
 * Handles the service's answer to a broker call. canResolve checks that the returned binder exists
 * and reports the interface the client expects, then builds the client's service interface and
 * moves the client to state 4 from 2 or 3. Only after that is pendingStatus cleared and the
 * connection listener told. deliverResult hands a failure first to the status listener, when there
 * is one, and then to the client.
 */
package app.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.common.ConnectionResult;

/**
 * What the service sent back after the broker call: a status, the service binder and extras. On
 * success the binder becomes the client's service and the client is told it is connected; a
 * failure goes to the client's failure listener.
 */
public final class ErrorPayload extends ConnectionTask {
    public final IBinder binder;

    public ErrorPayload(ServiceClient client, int statusCode, IBinder binder, Bundle extras) {
        super(client, statusCode, extras);
        this.binder = binder;
    }

    @Override
    public final void deliverResult(ConnectionResult result) {
        if (this.ServiceClient.statusListener != null) {
            this.ServiceClient.statusListener.onFailure(result);
        }
        this.ServiceClient.onConnectionFailed(result);
    }

    @Override
    public final boolean canResolve() {
        try {
            IBinder serviceBinder = this.binder;
            // With no binder there is nothing to connect to, so the answer is false.
            if (serviceBinder == null) {
                return false;
            }
            // getInterfaceDescriptor is itself a binder call, which is why RemoteException is
            // caught below.
            String descriptor = serviceBinder.getInterfaceDescriptor();
            if (!this.ServiceClient.getServiceName().equals(descriptor)) {
                Log.w("GmsClient", "service descriptor mismatch: " + this.ServiceClient.getServiceName() + " vs. " + descriptor);
                return false;
            }
            IInterface service = this.ServiceClient.createServiceInterface(serviceBinder);
            // A move from either 2 or 3 to 4 counts; if neither applies, false is returned and no
            // connected callback runs.
            if (service == null
                    || !(app.client.ServiceClient.replaceStateIfCurrent(this.ServiceClient, 2, 4, service)
                        || app.client.ServiceClient.replaceStateIfCurrent(this.ServiceClient, 3, 4, service))) {
                return false;
            }
            // Clears any failure kept for a later code 5 message in ClientHandler.
            this.ServiceClient.pendingStatus = null;
            if (this.ServiceClient.connectionListener != null) {
                this.ServiceClient.connectionListener.onConnected();
            }
            return true;
        } catch (RemoteException e) {
            // A binder that throws here is treated as dead, and the caller gets false instead of
            // an exception.
            Log.w("GmsClient", "service probably died");
            return false;
        }
    }
}
