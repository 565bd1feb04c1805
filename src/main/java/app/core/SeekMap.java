package app.core;

/**
 * Maps times to stream positions and back for a stream whose frames are found by interpolation.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    long getStartTimeUs();

    SeekPoints getSeekPoints(long timeUs);

    long getTimeUs(long position);
}
