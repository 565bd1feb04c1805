package app.core;

/** Loads a SessionCache again (run on the cache's executor, since loading reads storage). */
public final class SessionTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SessionTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SessionCache) this.target).load();
    }
}
