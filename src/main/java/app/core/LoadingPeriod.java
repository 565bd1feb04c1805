package app.core;

/**
 * A media period that loads progressively from one URI. Its listener is asked to continue
 * loading, until the period is released.
 */
public final class LoadingPeriod {
    /** Set once the period is released; nothing is passed on after that. */
    public boolean released;
    /** Hears the period when it asks to continue loading. */
    public Callback listener;
}
