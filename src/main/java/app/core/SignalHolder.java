package app.core;

/**
 * Holds the signals collected for a request (one value, set once).
 */
public final class SignalHolder {
    public Object signals;

    public SignalHolder(Object signals) {
        this.signals = signals;
    }
}
