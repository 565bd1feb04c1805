package app.core;

import app.ads.AdSharedPreferenceManager;

/**
 * The offline database executor and the ad preferences, handed out together.
 */
public final class ExecutorPreferencePair {
    public final DatabaseExecutor executor;
    public final AdSharedPreferenceManager preferences;

    public ExecutorPreferencePair(DatabaseExecutor executor, AdSharedPreferenceManager preferences) {
        this.executor = executor;
        this.preferences = preferences;
    }
}
