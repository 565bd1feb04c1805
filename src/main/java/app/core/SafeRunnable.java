package app.core;

public abstract class SafeRunnable implements Runnable {

    public final CallbackHolder.ErrorCallback callback;

    public SafeRunnable() {
        this.callback = null;
    }

    public SafeRunnable(CallbackHolder.ErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception ex) {
            if (callback != null) {
                callback.handle(ex);
            }
        }
    }

    public abstract void doWork();
}
