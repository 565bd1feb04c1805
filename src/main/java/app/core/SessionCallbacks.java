package app.core;

/**
 * Callbacks a SessionManager adds to a session it opens.
 */
public final class SessionCallbacks {

    private SessionCallbacks() {
    }

    /** The session opened: the manager's state becomes 0 (ready) and the flow record ends as a success. */
    public static final class OpenCallback implements Callback {
        public final SessionManager manager;
        public final SessionFuture future;
        public final ClientSession clientSession;

        public OpenCallback(SessionManager manager, SessionFuture future, ClientSession clientSession) {
            this.manager = manager;
            this.future = future;
            this.clientSession = clientSession;
        }

        @Override
        public void accept(Object value) {
            synchronized (manager.lock) {
                manager.state = 0;
            }
            clientSession.setSuccess(true).end();
        }
    }
}
