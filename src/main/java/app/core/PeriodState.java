package app.core;

/**
 * One period of a timeline, filled in by Encoder.getPeriod: its id and uid, the window it belongs
 * to, its duration and where it starts in that window, its ad groups, and whether it only stands
 * in for a period not known yet.
 */
public final class PeriodState {
    public Object id;
    public Object uid;
    public int windowIndex;
    /** -9223372036854775807 (unset) when the duration is not known. */
    public long durationUs;
    public long positionInWindowUs;
    public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
    public boolean isPlaceholder;
}
