/*
 * Calls update on the listener every 250 ms through the main handler until it is cancelled.
 */
package app.core;

import app.ads.MainHandler;

import android.os.Handler;

public final class PeriodicTicker
implements Runnable {
    public boolean cancelled = false;
    public final VisibilityListenerImpl callback;

    public PeriodicTicker(VisibilityListenerImpl visibilityListenerImpl) {
        this.callback = visibilityListenerImpl;
    }

    public final void cancel() {
        // A post already queued still runs but does nothing; cancel itself triggers one last
        // update.
        this.cancelled = true;
        this.callback.update();
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.callback.update();
            Handler handler = MainHandler.handler;
            // Removing first keeps at most one pending post of this runnable.
            handler.removeCallbacks((Runnable)this);
            handler.postDelayed((Runnable)this, 250L);
        }
    }
}
