package app.stream;

/**
 * Something data can be handed to.
 */
public interface Sink {
}
