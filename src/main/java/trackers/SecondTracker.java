/*
 * A concrete Tracker that adds nothing beyond passing its three dependencies up.
 */
package trackers;

import app.core.HashUtil;
import common.Logger;

/** The second tracker. */
public final class SecondTracker extends Tracker {
    public SecondTracker(TrackerRepository repository, Logger logger, HashUtil timeProvider) {
        super(repository, logger, timeProvider);
    }
}
