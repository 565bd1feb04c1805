package trackers;

import support.Preferences;

/** Storage shared by the trackers. */
public class TrackerRepository {
    public final Preferences preferences;

    public TrackerRepository(Preferences preferences) {
        this.preferences = preferences;
    }
}
