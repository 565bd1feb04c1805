/*
 * Stands in for an API client and a service connection that never connect. Query methods answer
 * with empty, false, zero or null values. Connection and service-binding methods throw a
 * NullPointerException instead, so callers must not route live connection work through this class.
 */
package api.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import app.client.AccountAccessor;
import app.client.Preconditions;
import app.client.ServiceClient;
import app.client.ApiFeature;

/**
 * Placeholder API client. Getters return empty values; connection calls throw.
 */
public final class NoOpClient implements com.google.android.gms.common.api.fK.qH, ServiceConnection {
    @Override
    public void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes) { }

    @Override
    public Set<Scope> getRequestScopes() {
        // The returned set is immutable: iterating it is fine, but adding to it throws
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public void disconnect()  {
        Thread.currentThread();
        // throw null raises NullPointerException. disconnect, isConnected, isConnecting, disconnectWithReason, connect and both
        // service callbacks fail the same way.
        throw null;
    }

    @Override
    public boolean isSupported(){
        // Reports the API as unsupported on this client.
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public String getServicePackage() {
        // Null is passed to the precondition check; even if that check returns, the following
        // throw still fails the call.
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public void dump(String prefix, PrintWriter writer) { }

    @Override
    public boolean isConnecting(){
        Thread.currentThread();
        throw null;
    }

    @Override
    public void postAsync(ClientHolder client) { }

    @Override
    public Intent getSignInIntent() {
        // Each call builds a new, empty Intent with no action or component set.
        return new Intent();
    }

    @Override
    public void noOp() {

    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public String getLastReason() {
        // No reason is ever recorded, so callers must be ready for null.
        return null;
    }

    @Override
    public void disconnectWithReason(String token) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public void connect(ServiceClient.ProgressCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public ApiFeature[] getAvailableFeatures() {
        // A zero-length array rather than null, so loops over the features simply do nothing.
        return new ApiFeature[0];
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }
}
