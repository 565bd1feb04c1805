package app.core;

/**
 * Starts a pass of the viewability walk on the main looper: the pass's time is taken now and its
 * view lists start empty.
 */
public final class FlushRunnable implements Runnable {
    @Override
    public final void run() {
        ViewabilityTracker tracker = ViewabilityTracker.INSTANCE;
        tracker.pendingViews.clear();
        tracker.trackedViews.clear();
        tracker.startTime = System.nanoTime();
    }
}
