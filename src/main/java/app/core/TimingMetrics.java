package app.core;

/**
 * Timing snapshot of a cache entry: whether its timer runs and how often it fired. Callers copy it
 * with {@link #clone()} before resetting the shared one.
 */
public final class TimingMetrics implements Cloneable {
    public boolean enabled;
    public int count;

    @Override
    public final TimingMetrics clone() {
        try {
            return (TimingMetrics) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
