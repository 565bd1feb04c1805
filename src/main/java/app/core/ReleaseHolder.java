package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A media period's loader: its loads run one at a time on a single thread of their own. On
 * release the running load is cancelled and a last task is queued before the thread shuts down.
 */
public final class ReleaseHolder {
    /** Runs the loads, and the release task at the end. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ExtractorThreadFactory());
    /** The load running now; null when none runs. */
    public RunningLoad callbacks;
}
