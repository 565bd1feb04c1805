package app.core;

/**
 * The timing values a response carries for the timeout signals: the timeout the server asked for
 * and the delay it measured.
 */
public final class TimeoutSignals {
    public int timestamp;
    public long delta;

    public TimeoutSignals() {
    }
}
