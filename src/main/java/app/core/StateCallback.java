package app.core;

/**
 * Sets a SessionManager's state, under its lock, when run.
 */
public final class StateCallback implements Runnable {
    public final int state;
    public final SessionManager manager;

    public StateCallback(int state, SessionManager manager) {
        this.state = state;
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            manager.state = state;
        }
    }
}
