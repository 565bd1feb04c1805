package app.core;

/**
 * The signal of a source that has nothing to report.
 */
public final class EmptySignal {
    public static final EmptySignal INSTANCE = new EmptySignal();
}
