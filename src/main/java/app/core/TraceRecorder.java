package app.core;

/**
 * Receives the snapshot of a finished client session.
 */
public interface TraceRecorder {
    void record(StatsSnapshot snapshot);
}
