package app.core;

/**
 * Supplies the {@link MessageInfo} that a message class's schema is built from.
 */
public interface MessageInfoFactory {
    /** Whether this factory knows the message class. */
    boolean isSupported(Class messageType);

    MessageInfo createMessageInfo(Class messageType);
}
