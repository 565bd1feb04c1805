package api.impl;

import android.os.Bundle;

import app.client.Preconditions;

import com.google.android.gms.common.api.fK;

import app.common.ConnectionResult;

/**
 * Relays the connection callbacks to {@link #mDelegate}, which must be attached before the
 * client connects.
 */
public final class ConnectionCallbacksWrapper
    implements ConnectionCallbacks2, ResultListener {

    /** The delegate to report connection results to. */
    public ConnectionFailureListener mDelegate;

    /** The API key used in callbacks. */
    public final fK<?> mApiKey;

    /** Passed to the delegate along with connection failures. */
    public final boolean mAutoManage;

    /**
     * mDelegate is not set here. It must be assigned before any callback arrives.
     */
    public ConnectionCallbacksWrapper(fK<?> apiKey, boolean autoManage) {
        mApiKey = apiKey;
        mAutoManage = autoManage;
    }

    /**
     * Every callback checks mDelegate first, so a missing delegate fails at the check with its
     * message rather than at the call.
     */
    @Override
    public void onConnected(Bundle hint) {
        // Callbacks must be attached before connecting the client.
        Preconditions.checkNotNullWithMessage(mDelegate,
                "Callbacks must be attached to a ClientConnectionHelper instance before connecting "
                        + "the client.");
        // The hint is forwarded unchanged.
        mDelegate.onConnected(hint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Callbacks must be attached before connecting the client.
        Preconditions.checkNotNullWithMessage(mDelegate,
                "Callbacks must be attached to a ClientConnectionHelper instance before connecting "
                        + "the client.");
        mDelegate.onConnectionSuspended(cause);
    }

    @Override
    public void onResult(ConnectionResult result) {
        // Callbacks must be attached before connecting the client.
        Preconditions.checkNotNullWithMessage(mDelegate,
                "Callbacks must be attached to a ClientConnectionHelper instance before connecting "
                        + "the client.");
        // Failures carry mApiKey and mAutoManage so the delegate knows which API failed and how it
        // is managed.
        mDelegate.onConnectionFailed(result, mApiKey, mAutoManage);
    }
}
