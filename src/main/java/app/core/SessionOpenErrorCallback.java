package app.core;

/**
 * The session failed to open: the manager's state goes back to 1, so the next getSession opens a
 * new one, and the flow record ends as a failure.
 */
public final class SessionOpenErrorCallback implements FailureListener {
    public final SessionManager manager;
    public final SessionFuture future;
    public final ClientSession clientSession;

    public SessionOpenErrorCallback(SessionManager manager, SessionFuture future, ClientSession clientSession) {
        this.manager = manager;
        this.future = future;
        this.clientSession = clientSession;
    }

    @Override
    public void onFailure() {
        synchronized (manager.lock) {
            manager.state = 1;
        }
        clientSession.setSuccess(false).end();
    }
}
