/*
 * Keeps one session future per manager and reopens it when needed. openSession creates and starts
 * a client session, runs the open task on the direct executor, and attaches success and error
 * callbacks that share that client session. getSession decides under the lock whether to reuse the
 * current future or call openSession, then returns that future's result.
 */
package app.core;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class SessionManager {
    public final String key;
    public final Context appContext;
    public final SdkVersionInfo config;
    public final SessionListener listener;
    public final Object lock = new Object();  // Used to synchronize on state and session.
    /**
     * Starts at 1. getSession sets it to 2 when it opens a session, treats 0 and 2 as reusable,
     * and treats 1 as needing a new session.
     */
    public int state = 1;
    public SessionFuture session;

    public SessionManager(Context context, SdkVersionInfo config, String key, SessionListener sessionListener) {
        this.key = key;
        this.config = config;
        listener = sessionListener;

        // Only the application context is kept, not the context the caller passed in.
        appContext = context.getApplicationContext();
    }

    public SessionFuture openSession() {
        ClientSession clientSession = Sessions.create(appContext, 6);
        clientSession.start();

        SessionFuture sessionFuture = new SessionFuture();
        ThreadPools.directExecutor.execute(new OpenSessionTask(this, sessionFuture));
        sessionFuture
                .addCallbacks(
                        new SessionCallbacks.OpenCallback(this, sessionFuture, clientSession),
                        new SessionOpenErrorCallback(this, sessionFuture, clientSession));

        return sessionFuture;
    }

    /** Returns the current session, opening a new one when there is none or the last one failed. */
    public InitGuard getSession() {
        InitGuard clientSession;
        synchronized (lock) {
            synchronized (lock) {
                // While state is 0, each call adds another listener to the same current future.
                if (session != null && state == 0) {
                    SessionFuture sessionFuture =
                            session;
                    sessionFuture.addListener(new StateCallback(2, this), ThreadPools.directExecutor);
                }
            }

            // A missing session, or one whose getState reports -1, is replaced whatever the state
            // field holds.
            if (session == null || session.getState() == -1) {
                state = 2;
                session = openSession();
                clientSession = session.get();
            } else if (state == 0) {
                clientSession = session.get();
            } else if (state == 1) {
                state = 2;
                session = openSession();
                clientSession = session.get();
            } else {
                clientSession = session.get();
            }
        }

        return clientSession;
    }
}
