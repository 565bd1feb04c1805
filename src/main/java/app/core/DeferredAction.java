package app.core;

/**
 * An action built now and run later; execute reads the values it captured.
 */
public interface DeferredAction {
    void execute();
}
