package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledAdRequestTask extends BaseTaskFactory {
    /**
     * Only forwards its arguments; the behaviour lives in BaseTaskFactory.
     */
    public ScheduledAdRequestTask(AdFormat2 adFormat2, ScheduledExecutorService scheduledExecutorService, LoadEventSet loadEventSet) {
        super(adFormat2, scheduledExecutorService, loadEventSet);
    }
}
