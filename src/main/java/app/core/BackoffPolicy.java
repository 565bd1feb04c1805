package app.core;

/**
 * The shortest and the longest delay between attempts, in microseconds.
 */
public final class BackoffPolicy {
    public final long minDelayUs;
    public final long maxDelayUs;

    public BackoffPolicy(long minDelayUs, long maxDelayUs) {
        this.minDelayUs = minDelayUs;
        this.maxDelayUs = maxDelayUs;
    }
}
