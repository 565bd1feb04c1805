package app.core;

/**
 * Callback run once the app settings were loaded for an AdManagerImpl (kind 2): it runs the
 * runnable the app passed in.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ResultRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Runnable callback = (Runnable) this.payload;
        if (callback != null) {
            callback.run();
        }
    }
}
