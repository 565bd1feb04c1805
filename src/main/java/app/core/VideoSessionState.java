package app.core;

/**
 * A video session as the diagnostics report reads it: whether it is active, when it started and
 * ended, and a value waiting to be reported once (-1 when there is none).
 */
public final class VideoSessionState {
    public boolean active;
    public long startTime;
    public long endTime;
    public long pendingValue = -1L;
}
