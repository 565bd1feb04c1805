package app.core;

/**
 * A seek point: a time in microseconds and the byte position to read from for it.
 */
public final class ActivityHolder {
    public final long value;
    public final long position;

    public ActivityHolder(long value, long position) {
        this.value = value;
        this.position = position;
    }
}
