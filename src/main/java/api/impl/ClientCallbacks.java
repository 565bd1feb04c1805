package api.impl;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import app.client.Preconditions;
import callbacks.ResultCallback;
import app.common.ConnectionResult;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Connection state of the owning client in which requests are run directly on the API client.
 */
public final class ClientCallbacks implements ConnectionState {
    // Constructor

    public ClientCallbacks(GoogleApiClientImpl client) {
        this.client = client;
    }

    /**
     * The client that owns this instance.
     */
    public final GoogleApiClientImpl client;




    /**
     * Resets the client state and always returns true.
     */
    @Override
    public boolean disconnect() {
        // Ensure that the pending results reflect the connection state
        client.resetState();
        // Returns true whatever the state; only the reset has an effect.
        return true;
    }

    @Override
    public void begin()  { }

    @Override
    public void connect()  { }

    @Override
    public void onConnected(Bundle bundle) {
        // nothing to report atm
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, com.google.android.gms.common.api.fK<?> api, boolean optional) { }

    @Override
    public void onConnectionSuspended(int cause) {
        // Resetting the state
        client.resetState();
        // Pass the suspension cause on
        client.listener.notifySuspended(cause);
    }

    @Override
    public <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(T request) {
        // The request is tracked and given the listener before the lookup, so a request that later
        // fails stays in results.
        try {
            // Track the request and hand it the tracker's result callback
            ResultTracker notifications = client.controller.notifications;
            notifications.results.add(request);
            ResultCallback listener = notifications.listener;
            request.do__8.set(listener);

            // Look up the API client that runs the request
            final com.google.android.gms.common.api.fK.qH clientConnection = client.controller.clients.get(request.getClientKey());

            // Sanity check that the API client exists
            Preconditions.checkNotNullWithMessage(clientConnection, "Appropriate Api was not requested.");

            // With isConnected() false and the request's key in connectionResults, the request fails with
            // status 17 without being run.
            if (!clientConnection.isConnected() && client.connectionResults.containsKey(request.getClientKey())) {
                request.break_(new Status(17, null, null));
            } else {
                try {
                    // The DeadObjectException catch must come before the RemoteException catch
                    // because it is a subclass.
                    request.this_();
                } catch (DeadObjectException deadRemoteExc) {
                    // Fail the request, then rethrow so that a retry is enqueued below
                    request.break_(new Status(8, deadRemoteExc.getLocalizedMessage()));
                    // Forward dead remote exception
                    throw deadRemoteExc;
                } catch (RemoteException remoteExc) {
                    // Any other remote failure fails the request with status 8 and schedules no
                    // retry.
                    request.break_(new Status(8, remoteExc.getLocalizedMessage()));
                }
            }
        } catch (DeadObjectException e) {
            // By this point the request has already been failed with status 8, and a RetryTask is
            // still enqueued.
            client.enqueue(new RetryTask(this, this));
        }
        // If nothing throws, the same request is returned, whether it was run, failed or scheduled
        // for retry.
        return request;
    }
}
