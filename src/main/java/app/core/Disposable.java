package app.core;

/**
 * Implemented by the messages and their builders: something a message's fields can be read from.
 */
public interface Disposable {
}
