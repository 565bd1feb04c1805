package app.core;

import app.ads.AdSharedPreferenceManager;

/**
 * The ad session of one client: how many requests it made in the current session, or -1 once a
 * long pause ended the session.
 */
public final class RequestSession {
    public final String name;
    public final AdSharedPreferenceManager prefs;
    public int sessionValue = -1;

    public RequestSession(String name, AdSharedPreferenceManager prefs) {
        this.name = name;
        this.prefs = prefs;
    }
}
