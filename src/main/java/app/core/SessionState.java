package app.core;

/**
 * One playback session the tracker knows: its id, the window it plays in and, for a period with an
 * index, the period's key.
 */
public final class SessionState {
    public final String sessionId;
    public final int windowIndex;
    // The period's start time; -1 until a period of the window is known.
    public long startTimeUs;
    public TimedValue cacheKey;
    public boolean started;
    public boolean reported;

    public SessionState(SessionTracker owner, String sessionId, int windowIndex, TimedValue mediaPeriodId) {
        this.sessionId = sessionId;
        this.windowIndex = windowIndex;
        this.startTimeUs = mediaPeriodId == null ? -1 : mediaPeriodId.timeUs;
        if (mediaPeriodId != null && mediaPeriodId.hasIndex()) {
            this.cacheKey = mediaPeriodId;
        }
    }
}
