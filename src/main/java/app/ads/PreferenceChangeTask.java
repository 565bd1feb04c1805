package app.ads;

/**
 * Runs after the ad preferences changed: kind 0 starts the manager's content hash fetch, which
 * checks again whether fetching is allowed.
 */
public final class PreferenceChangeTask implements Runnable {
    public final int kind;
    public final AdSharedPreferenceManager manager;

    public PreferenceChangeTask(int kind, AdSharedPreferenceManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.startContentHashFetch();
    }
}
