package app.core;

/**
 * Receives a string handed on by a callback.
 */
public interface StringReceiver {
    void receive(String text);
}
