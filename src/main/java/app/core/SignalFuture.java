package app.core;

/**
 * Reads the signals out of a {@link SignalHolder} when asked.
 */
public final class SignalFuture {
    public final SignalHolder source;

    public SignalFuture(SignalHolder source) {
        this.source = source;
    }

    public final Object get() {
        return this.source.signals;
    }
}
