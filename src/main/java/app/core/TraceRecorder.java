package app.core;

/**
 * Receives the snapshot of a finished client session.
 */
public interface TraceRecorder {
    void record(StatsSnapshot snapshot);

    /** Same as record (the name the rewarded loader's callback uses). */
    default void report(StatsSnapshot snapshot) {
        record(snapshot);
    }

    /** Same as record (the name the app-open loader's callback uses). */
    default void onSession(StatsSnapshot snapshot) {
        record(snapshot);
    }
}
