package app.core;

/**
 * A one-off set-up step; initialize() runs it and hands back its result (null when it has none).
 */
public interface Initializable {
    Object initialize();
}
