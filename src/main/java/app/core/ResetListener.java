package app.core;

/**
 * Called to put something back in its starting state.
 */
public interface ResetListener {
    void reset();
}
