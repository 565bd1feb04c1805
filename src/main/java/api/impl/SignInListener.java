package api.impl;

import app.common.ConnectionResult;

/**
 * Told when signing in for a client failed.
 */
public interface SignInListener {
    void onComplete(ConnectionResult result);
}
