/*
 * A concrete Tracker that adds nothing beyond passing its three dependencies up.
 */
package trackers;

import app.core.HashUtil;
import common.Logger;

/** The first tracker. */
public final class FirstTracker extends Tracker {
    public FirstTracker(TrackerRepository repository, Logger logger, HashUtil timeProvider) {
        super(repository, logger, timeProvider);
    }
}
