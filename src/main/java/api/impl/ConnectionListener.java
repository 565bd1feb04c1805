package api.impl;

import android.os.Bundle;

import app.client.Preconditions;


import app.common.ConnectionResult;

import signin.api.SignInClient;

/**
 * Connection callbacks of a {@link NotificationTask}: once connected it connects the sign-in
 * client, on failure it either retries or reports the failure.
 */
public final class ConnectionListener implements ConnectionCallbacks2, ResultListener {

    /** The client hosting the listener. */
    public final NotificationTask mOwner;

    public ConnectionListener(NotificationTask client) {
        mOwner = client;
    }

    /** {@inheritDoc} */
    @Override
    public void onConnected(Bundle hint) {
        // Listener records and a sign-in client must both be set before the connection succeeds.
        Preconditions.checkNotNull(mOwner.mListenerRecords);
        SignInClient connection = mOwner.mSignInClient;
        Preconditions.checkNotNull(connection);
        connection.connect(new WeakListener(mOwner));
    }

    /** {@inheritDoc} */
    @Override
    public void onConnectionSuspended(int cause) {
        // Does nothing.
    }

    /** {@inheritDoc} */
    @Override
    public void onResult(ConnectionResult result) {
        NotificationTask client = mOwner;

        // The retry-or-report decision and its action all run under the client lock.
        client.mLock.lock();
        try {
            // Retry happens only when retryable and the result has no resolution. A resolvable
            // failure is always reported.
            if (mOwner.mRetryable && !result.hasResolution()) {
                client.dropSignIn();
                client.retry();
            } else {
                // Otherwise, report the failure.
                client.handleFailure(result);
            }
        } finally {
            client.mLock.unlock();
        }
    }
}
