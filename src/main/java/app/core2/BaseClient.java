/*
 * Base for service clients: it passes up the shared connection manager for the given context and
 * the default availability provider, and rejects null listeners at construction.
 */
package app.core2;

import app.client.BaseConnectionManager;
import app.client.ServiceClient;

import app.client.ApiAvailabilityProvider;

import java.util.Objects;

import android.content.Context;
import android.os.Looper;

public abstract class BaseClient extends ServiceClient {
    public BaseClient(Context context, Looper looper, int clientSettings, ConnectionListener connectionListener, FailureListener failureListener) {
        // requireNonNull throws NullPointerException here for either listener; the final argument
        // always goes up as a null String.
        super(context, looper, BaseConnectionManager.getInstance(context), ApiAvailabilityProvider.DEFAULT, clientSettings, Objects.requireNonNull(connectionListener), Objects.requireNonNull(failureListener), (String) null);
    }
}
