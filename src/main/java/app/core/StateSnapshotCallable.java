package app.core;

import app.runtime.AppContext;
import app.state.SessionState;

import java.util.concurrent.Callable;

/**
 * Reads the current session id and enabled state of the app context.
 */
public final class StateSnapshotCallable implements Callable {
    public static final StateSnapshotCallable INSTANCE = new StateSnapshotCallable();

    @Override
    public Object call() {
        AppContext appContext = AppContext.INSTANCE;
        SessionState session = appContext.session;
        String sessionId;
        synchronized (session.lock) {
            sessionId = session.sessionId;
        }
        SessionState session2 = appContext.session;
        boolean isVerified;
        synchronized (session2.lock) {
            isVerified = session2.enabled;
        }
        return new BundleTagWriter(sessionId, isVerified);
    }
}
