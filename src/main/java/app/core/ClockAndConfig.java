package app.core;

/**
 * A clock paired with the handler that decides on non-personalized ads.
 */
public final class ClockAndConfig {
    public final Clock clock;
    public final NpaDecisionHandler config;

    public ClockAndConfig(Clock clock, NpaDecisionHandler config) {
        this.clock = clock;
        this.config = config;
    }
}
