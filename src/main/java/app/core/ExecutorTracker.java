package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A tracker whose reports are sent on an executor: track hands the event to the wrapped tracker
 * on the executor's thread, buildUrl asks the wrapped tracker at once.
 */
public final class ExecutorTracker implements Tracker {
    public final Tracker tracker;
    public final ScheduledExecutorService executor;

    public ExecutorTracker(Tracker tracker, ScheduledExecutorService executor) {
        this.tracker = tracker;
        this.executor = executor;
    }

    @Override
    public final String buildUrl(EventParams params) {
        return this.tracker.buildUrl(params);
    }

    @Override
    public final void track(final EventParams params) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                tracker.track(params);
            }
        });
    }
}
