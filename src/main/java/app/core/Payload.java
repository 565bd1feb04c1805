package app.core;

/**
 * A reward the user earned from an ad, handed to the reward listeners.
 */
public interface Payload {
}
