package player;

import results.EventResult;

/**
 * Callback of a signal request: onResult gets the query info when it was generated, onMessage the
 * error message when it failed. Both do nothing unless overridden.
 */
public abstract class PlayerHost {

    public void onMessage(String message) {
    }

    public void onResult(EventResult result) {
    }
}
