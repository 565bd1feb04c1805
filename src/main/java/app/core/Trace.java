package app.core;

/**
 * A logger for the SDK's trace output.
 */
public final class Trace {
    public static Trace create() {
        return new Trace();
    }
}
