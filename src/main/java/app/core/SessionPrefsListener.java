package app.core;

/**
 * Kept in the stored preferences' listener list: when the preferences change, the SessionCache is
 * loaded again on its own executor.
 */
public final class SessionPrefsListener implements Runnable {
    public final int kind;
    public final Object target;

    public SessionPrefsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SessionCache cache = (SessionCache) this.target;
        cache.executor.execute(new SessionTaskRunnable(1, cache));
    }
}
