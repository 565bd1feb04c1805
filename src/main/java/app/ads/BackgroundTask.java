/*
 * Base for work run on the shared cached thread pool: enqueue submits the dispatcher, which is
 * built around this task.
 */
package app.ads;

import app.core.AdRef;
import app.core.ThreadPools;

public abstract class BackgroundTask {
    public final DelegatingRunnable dispatcher = new DelegatingRunnable(this);

    public AdRef enqueue() {
        return ThreadPools.cachedExecutor.submit(dispatcher);
    }

    public abstract void execute();
}
