package app.core;

/**
 * A task timed against a clock: the clock it reads and the timing (start, end, finished) it keeps.
 * The renderer graphs bind it as a listener of the ad's events.
 */
public final class ClockedTask implements AdEventObserver {
    public final Clock clock;
    public final Timing timing;

    public ClockedTask(Clock clock, Timing timing) {
        this.clock = clock;
        this.timing = timing;
    }
}
