package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledAdRequestTask extends BaseTaskFactory {
    /**
     * Only forwards its arguments; the behaviour lives in BaseTaskFactory.
     */
    public ScheduledAdRequestTask(AdFormat2 adFormat2, ScheduledExecutorService scheduledExecutorService, LoadEventSet loadEventSet) {
        super(adFormat2, scheduledExecutorService, loadEventSet);
    }

    /** A step named by input that waits for all the given futures (createCombinedFuture). */
    public final TaskChain schedule(TaskInput input, AdRef... futures) {
        return createCombinedFuture(input, futures);
    }
}
