/*
 * Runnable whose action depends on kind. Kind 0 does nothing. Kind 1 restarts the visibility
 * ticker of a VisibilityOwner's listener on the main handler. Any other kind reports
 * TaskFailure(3) to a ResultCallback2. run casts the target, so its type must match the kind.
 */
package app.core;

import app.ads.MainHandler;

import android.os.Handler;

public final class DelayedTask2 implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 performs no action.
                return;
            case 1:
                WindowVisibilityListener listener = ((VisibilityOwner) this.target).listener;
                if (listener != null) {
                    VisibilityListenerImpl visibilityListenerImpl = (VisibilityListenerImpl) listener;
                    PeriodicTicker periodicTicker = visibilityListenerImpl.ticker;
                    periodicTicker.cancelled = false;
                    Handler handler = MainHandler.handler;
                    // Removing the ticker before posting leaves only one pending run, 250 ms
                    // later. A kind-0 TaskRunnable2 for the listener is also posted at once.
                    handler.removeCallbacks(periodicTicker);
                    handler.postDelayed(periodicTicker, 250L);
                    handler.post(new TaskRunnable2(0, visibilityListenerImpl));
                    return;
                }
                return;
            default:
                ((ResultCallback2) this.target).onFailure(new TaskFailure(3));
                return;
        }
    }

    /**
     * Sets kind 0, so run does nothing with the dispatcher.
     */
    public DelayedTask2(HandlerDispatcher handlerDispatcher) {
        this.kind = 0;
        this.target = handlerDispatcher;
    }
}
