package trackers;

import app.core.HashUtil;
import common.Logger;

/** A tracker over the shared repository, with its logger and time provider. */
public abstract class Tracker {
    public final TrackerRepository repository;
    public final Logger logger;
    public final HashUtil timeProvider;

    protected Tracker(TrackerRepository repository, Logger logger, HashUtil timeProvider) {
        this.repository = repository;
        this.logger = logger;
        this.timeProvider = timeProvider;
    }
}
