package app.core;

/**
 * A player listener told a tracked value together with its flag.
 */
public interface Sink2 {
    void onResult(Object value, boolean flag);
}
