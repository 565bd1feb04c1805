package app.core;

/**
 * Background start-up work of an AdManagerImpl (kind 2): opens the event database over the
 * manager's stored context, so later writes do not open it on the caller's thread.
 */
public final class BackgroundTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AdManagerImpl manager = (AdManagerImpl) this.target;
        EventDatabase.getInstance(manager.adStorage.context).getWritableDatabase();
    }
}
