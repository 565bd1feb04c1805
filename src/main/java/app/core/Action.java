package app.core;

/**
 * A callback run when the state it watches changes.
 */
public interface Action {
    void run();
}
