/*
 * Posts ViewabilityTracker's pending runnable to the pending handler at once and its timeout
 * runnable 200 ms later. Nothing is posted while no handler is set.
 */
package app.core;

import android.os.Handler;

public final class HandlerPoster implements Runnable {

    @Override
    public final void run() {
        Handler handler = ViewabilityTracker.pendingHandler;
        if (handler != null) {
            handler.post(ViewabilityTracker.pendingRunnable);
            ViewabilityTracker.pendingHandler.postDelayed(ViewabilityTracker.pendingTimeoutRunnable,200L);

        }

    }

}
