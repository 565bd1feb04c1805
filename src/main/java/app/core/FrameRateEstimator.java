package app.core;

/**
 * Estimates the frame rate of a video from the durations of its matching frames.
 */
public final class FrameRateEstimator {
    public final FrameMatcher currentMatcher = new FrameMatcher();
    public int framesWithoutSyncCount;
}
