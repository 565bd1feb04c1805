package api.impl;

import common.api.ConnectionStatus;

/**
 * Notifies the delegate of new {@link ConnectionStatus}es.
 */
public interface ResultListener {

    /**
     * Called when a new result is available.
     */
    void onResult(ConnectionStatus result);
}
