package support;

import android.content.SharedPreferences;

/** Holds the shared preferences the trackers store their state in. */
public class Preferences {
    public final SharedPreferences prefs;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
