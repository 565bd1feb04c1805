/*
 * Runnable base that runs doWork and forwards any thrown Exception to the optional callback.
 * Without a callback the exception is dropped; Errors still propagate.
 */
package app.core;

public abstract class SafeRunnable implements Runnable {

    public final CallbackHolder.Result callback;

    public SafeRunnable() {
        this.callback = null;
    }

    public SafeRunnable(CallbackHolder.Result callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception ex) {
            if (callback != null) {
                callback.setException(ex);
            }
        }
    }

    public abstract void doWork();
}
