/*
 * Dispatches on kind. Kind 0 loads a URL string into a bridge's web view. Any other kind offers a
 * runnable to a loader's scheduler and runs it inline when the scheduler does not take it.
 */
package app.core;

import app.wrapper.ImageConverter;

import android.os.RemoteException;

public final class TaskRunnable6 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable6(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                WebViewEventBridge target = (WebViewEventBridge) this.target;
                String payload = (String) this.payload;
                target.webView.loadUrl(payload);
                return;
            }
            default: {
                break;
            }
        }
        // Non-zero kinds require target to be a ScheduledLoader and payload a RunOnceRunnable;
        // other types fail the casts.
        ScheduledLoader loader = (ScheduledLoader) target;
        Runnable payload = (Runnable) this.payload;
        loader.getClass();
        // Runs the task directly when the scheduler does not take it.
        try {
            // A false return and a RemoteException are handled the same way. getAndSet(null) takes
            // the inner task atomically, so it runs here only if nothing has claimed it yet.
            if (!loader.scheduler.handle(new ImageConverter<>(payload))) {
                RunOnceRunnable runOnce = (RunOnceRunnable) payload;
                Runnable andSet = (Runnable) runOnce.runnable.getAndSet(null);
                if (andSet != null) {
                    andSet.run();
                }
            }
        } catch (RemoteException e) {
            RunOnceRunnable runOnce = (RunOnceRunnable) payload;
            Runnable andSet = (Runnable) runOnce.runnable.getAndSet(null);
            if (andSet != null) {
                andSet.run();
            }
        }
    }
}
