package app.core;

public final class TimedValue extends CacheKey2 {
    public TimedValue(final CacheKey2 key) {
        super(key);
    }

    public final TimedValue withValue(final Object value) {
        // Always returns a new TimedValue. If the value equals the current value it wraps this
        // key; otherwise it copies index, window, time and extra with the new value.
        return new TimedValue(this.value.equals(value) ? this : new CacheKey2(value, index, window, timeUs, extra));
    }

    /**
     * Fields this constructor does not receive are passed as -1.
     */
    public TimedValue(final Object o, final int n, final int n2, final long n3) {
        super(o, n, n2, n3, -1);
    }

    public TimedValue(final Object o) {
        super(-1L, o);
    }

    public TimedValue(final int n, final long n2, final Object o) {
        super(o, -1, -1, n2, n);
    }

    public TimedValue(final long n, final Object o) {
        super(n, o);
    }
}
