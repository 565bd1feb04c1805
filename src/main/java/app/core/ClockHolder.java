package app.core;

/**
 * The clock a graph's timed pieces read the time from, as one value the providers hand out.
 */
public final class ClockHolder {
    public final Clock clock;

    public ClockHolder(Clock clock) {
        this.clock = clock;
    }
}
