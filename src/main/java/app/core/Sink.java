package app.core;

/**
 * Takes values handed to it one at a time.
 */
public interface Sink {
    void accept(Object value);
}
