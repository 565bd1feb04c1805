package app.core;

/**
 * Something the player can send a message to: a message type and its payload.
 */
public interface MessageTarget {
    void handleMessage(int messageType, Object message) throws RendererException;
}
