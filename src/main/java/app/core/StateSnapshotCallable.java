/*
 * Takes a snapshot of the session's link token and linked flag from ServiceLocator and returns
 * them as a BundleTagWriter; one shared stateless INSTANCE serves all callers.
 */
package app.core;

import app.ads.AdManager;
import app.core2.ServiceLocator;

import java.util.concurrent.Callable;

/**
 * Reads the current session id and enabled state of the app context.
 */
public final class StateSnapshotCallable implements Callable {
    public static final StateSnapshotCallable INSTANCE = new StateSnapshotCallable();

    @Override
    public Object call() {
        ServiceLocator appContext = ServiceLocator.INSTANCE;
        AdManager session = appContext.session;
        String sessionId;
        // The two fields are read under the session lock in separate blocks, so another thread may
        // change the session between the two reads.
        synchronized (session.lock) {
            sessionId = session.linkToken;
        }
        AdManager session2 = appContext.session;
        boolean isVerified;
        synchronized (session2.lock) {
            isVerified = session2.linked;
        }
        return new BundleTagWriter(sessionId, isVerified);
    }
}
