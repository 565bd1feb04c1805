package api.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import app.client.AccountAccessor;
import app.client.AccountAccessorInfo;
import app.client.ApiAvailabilityProvider;
import app.client.ClientOptions;
import app.client.SignInAware;
import app.common.ConnectionResult;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.fK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import signin.ExtendedResponse;
import signin.api.SignInClient;

/**
 * The connecting state of a GoogleApiClientImpl. Phase 0: every API client binds its service and
 * reports through a ServiceBindingCallback (and the sign-in client signs in, when one is needed);
 * phase 1 (retry): the clients ask their services for the API and report that they connected. The first failure that counts ends the attempt; when every client
 * has answered without one, the client becomes connected.
 */
public final class NotificationTask implements ConnectionState {
    public final GoogleApiClientImpl apiClient;
    public final Lock mLock;
    public final Context mConnectionSupervisor;
    /** Checks the Play services version the clients need. */
    public final ApiAvailabilityProvider mClientOptions = ApiAvailabilityProvider.DEFAULT;
    /** What the clients were built with; the sign-in client is built from it too. */
    public final ClientOptions mListenerRecords;
    public final ArrayList<Future<?>> futures = new ArrayList<>();
    /** Keys of the optional APIs that need sign-in. */
    public final HashSet<fK.zN<?>> signInKeys = new HashSet<>();
    public final Bundle hint = new Bundle();
    public ConnectionResult failure;
    public int phase;
    public int remaining;
    /** Some API needs the user signed in. */
    public boolean mUseSignIn;
    /** Every API that needs sign-in can do without it, so a failed sign-in is dropped. */
    public boolean mRetryable;
    public boolean signedIn;
    public AccountAccessor accessor;
    public SignInClient mSignInClient;

    public NotificationTask(GoogleApiClientImpl apiClient) {
        this.apiClient = apiClient;
        this.mLock = apiClient.lock;
        this.mConnectionSupervisor = apiClient.context;
        this.mListenerRecords = apiClient.clientOptions;
    }

    @Override
    public final void begin() {
        this.apiClient.connectionResults.clear();
        this.mUseSignIn = false;
        this.failure = null;
        this.phase = 0;
        this.mRetryable = true;
        this.signedIn = false;
        HashMap<fK.qH, ServiceBindingCallback> pending = new HashMap<>();
        for (fK<?> api : this.apiClient.apis.keySet()) {
            fK.qH client = this.apiClient.clients.get(api.do__4);
            boolean optional = this.apiClient.apis.get(api).booleanValue();
            if (client instanceof SignInAware && ((SignInAware) client).requiresSignIn()) {
                this.mUseSignIn = true;
                if (optional) {
                    this.signInKeys.add(api.do__4);
                } else {
                    this.mRetryable = false;
                }
            }
            pending.put(client, new ServiceBindingCallback(this, api, optional));
        }
        if (this.mUseSignIn) {
            ConnectionListener listener = new ConnectionListener(this);
            this.mSignInClient = this.apiClient.clientBuilder.buildClient(this.mConnectionSupervisor, this.apiClient.controller.looper, this.mListenerRecords, null, listener, listener);
        }
        this.remaining = this.apiClient.clients.size();
        this.futures.add(ExecutorHolder.EXECUTOR.submit(new ConnectionTask(this, pending)));
    }

    @Override
    public final boolean disconnect() {
        cancelFutures();
        disconnectSignIn();
        this.apiClient.resetState();
        return true;
    }

    @Override
    public final void connect() {
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (isStateValid(1)) {
            if (bundle != null) {
                this.hint.putAll(bundle);
            }
            if (shouldRetry()) {
                complete();
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        handleFailure(new ConnectionResult(8, null));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, fK<?> api, boolean optional) {
        if (isStateValid(1)) {
            handleResult(result, api, optional);
            if (shouldRetry()) {
                complete();
            }
        }
    }

    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(T request) {
        this.apiClient.controller.pendingRequests.add(request);
        return request;
    }

    /** False (after failing the attempt) when the attempt is not in the given phase. */
    public final boolean isStateValid(int expected) {
        if (this.phase != expected) {
            Log.w("GACConnecting", "Unexpected callback in phase " + this.phase + ", expected " + expected);
            handleFailure(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    /** Records a client's failure; the first one that can be resolved or is required counts. */
    public final void handleResult(ConnectionResult result, fK<?> api, boolean optional) {
        boolean counts = !optional || result.hasResolution()
                || GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(this.mConnectionSupervisor, result.statusCode, null) != null;
        if (counts && this.failure == null) {
            this.failure = result;
        }
        this.apiClient.connectionResults.put(api.do__4, result);
    }

    /** One more client answered; true when all have and nothing counted as failure. */
    public final boolean shouldRetry() {
        this.remaining--;
        if (this.remaining > 0) {
            return false;
        }
        if (this.remaining < 0) {
            Log.w("GACConnecting", "Too many client answers while connecting");
            handleFailure(new ConnectionResult(8, null));
            return false;
        }
        if (this.failure == null) {
            return true;
        }
        handleFailure(this.failure);
        return false;
    }

    /** Drops sign-in: the optional APIs that wanted it are given up (status 17). */
    public final void dropSignIn() {
        this.mUseSignIn = false;
        for (fK.zN<?> key : this.signInKeys) {
            if (!this.apiClient.connectionResults.containsKey(key)) {
                this.apiClient.connectionResults.put(key, new ConnectionResult(17, null));
            }
        }
    }

    /**
     * Once sign-in is settled, moves on to phase 1 and waits for the clients that have no result
     * yet to connect.
     */
    public final void retry() {
        if (this.remaining != 0) {
            return;
        }
        if (!this.mUseSignIn || this.signedIn) {
            this.phase = 1;
            this.remaining = this.apiClient.clients.size();
            final ArrayList<fK.qH> waiting = new ArrayList<>();
            for (fK.zN<?> key : this.apiClient.clients.keySet()) {
                if (!this.apiClient.connectionResults.containsKey(key)) {
                    waiting.add(this.apiClient.clients.get(key));
                } else if (shouldRetry()) {
                    complete();
                }
            }
            if (!waiting.isEmpty()) {
                // The clients still waiting ask their services for the API, as the account.
                this.futures.add(ExecutorHolder.EXECUTOR.submit(new LockedTask(this) {
                    @Override
                    public void doWork() {
                        for (fK.qH client : waiting) {
                            client.getRemoteService(NotificationTask.this.accessor, NotificationTask.this.mListenerRecords.scopes);
                        }
                    }
                }));
            }
        }
    }

    /** Every client connected: the client becomes connected. */
    public final void complete() {
        this.apiClient.lock.lock();
        try {
            ClientCallbacks connected = new ClientCallbacks(this.apiClient);
            this.apiClient.state = connected;
            connected.begin();
            this.apiClient.condition.signalAll();
        } finally {
            this.apiClient.lock.unlock();
        }
        if (this.mSignInClient != null) {
            disconnectSignIn();
        }
        for (Object key : this.apiClient.connectionResults.keySet()) {
            this.apiClient.clients.get(key).disconnect();
        }
    }

    /** The attempt failed: everything started is stopped and the client is disconnected. */
    public final void handleFailure(ConnectionResult result) {
        cancelFutures();
        disconnectSignIn();
        this.apiClient.resetState();
    }

    /** What the sign-in service answered. */
    public final void onSignInResponse(ExtendedResponse response) {
        if (!isStateValid(0)) {
            return;
        }
        ConnectionResult result = response.result;
        if (result.isSuccess()) {
            AccountAccessorInfo info = response.detail;
            ConnectionResult accessorResult = info.connectionResult;
            if (!accessorResult.isSuccess()) {
                Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: " + accessorResult, new Exception());
                handleFailure(accessorResult);
                return;
            }
            this.signedIn = true;
            IBinder binder = info.accountAccessorBinder;
            this.accessor = binder == null ? null : new app.client.AccountAccessorProxy(binder);
            retry();
            return;
        }
        if (this.mRetryable && !result.hasResolution()) {
            dropSignIn();
            retry();
            return;
        }
        handleFailure(result);
    }

    public final void cancelFutures() {
        for (Future<?> future : this.futures) {
            future.cancel(true);
        }
        this.futures.clear();
    }

    public final void disconnectSignIn() {
        if (this.mSignInClient != null) {
            this.mSignInClient.disconnect();
            this.accessor = null;
        }
    }
}
