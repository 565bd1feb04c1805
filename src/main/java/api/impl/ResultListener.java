package api.impl;

import app.common.ConnectionResult;

/**
 * Notifies the delegate of new {@link ConnectionResult}es.
 */
public interface ResultListener {

    /**
     * Called when a new result is available.
     */
    void onResult(ConnectionResult result);
}
