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
import common.api.Feature;

/**
 * Placeholder API client. Getters return empty values; connection calls throw.
 */
public final class NoOpClient implements com.google.android.gms.common.api.fK.qH, ServiceConnection {
    @Override
    public void break_(AccountAccessor accountAccessor, Set<Scope> scopes) { }

    @Override
    public Set<Scope> case_() {
        // The empty set is immutable, so adding to it throws UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public void catch_()  {
        Thread.currentThread();
        // throw null raises NullPointerException. catch_, do__2, if__2, return_, throw_ and both
        // service callbacks fail the same way.
        throw null;
    }

    @Override
    public boolean class_(){
        return false;
    }

    @Override
    public int const_() {
        return 0;
    }

    @Override
    public boolean do__2() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public String else_() {
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public void for_(String prefix, PrintWriter writer) { }

    @Override
    public boolean if__2(){
        Thread.currentThread();
        throw null;
    }

    @Override
    public void import_(ClientHolder client) { }

    @Override
    public Intent native_() {
        // Returns a new empty Intent on every call.
        return new Intent();
    }

    @Override
    public void new_() {

    }

    @Override
    public boolean try_() {
        return false;
    }

    @Override
    public String super_() {
        // Returns null rather than an empty string, so callers must handle null.
        return null;
    }

    @Override
    public void return_(String token) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public void throw_(ServiceClient.ProgressCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public Feature[] public_() {
        // Returns a new zero-length array, never null.
        return new Feature[0];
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
