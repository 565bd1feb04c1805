package app.core;

import ads.client.RemoteSessionInfo;

/**
 * Told the outcome of a load. kind picks whom it reports to: 7 keeps the loaded ad's session info
 * in the RemoteSessionManager that started the load.
 */
public final class IndexedCallback implements ResultListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object response) {
        RemoteSessionManager manager = (RemoteSessionManager) this.target;
        synchronized (manager) {
            manager.sessionInfo = (RemoteSessionInfo) response;
        }
    }

    /** A failed load leaves the session info cleared, as the load started it. */
    @Override
    public final void onCancelled() {
    }
}
