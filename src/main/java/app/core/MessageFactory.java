package app.core;

public interface MessageFactory {
    /** The default instance of this message type; for a builder, of the message it builds. */
    default GeneratedMessage create() {
        if (this instanceof BaseMessage) {
            return ((BaseMessage) this).defaultInstance;
        }
        return (GeneratedMessage) ((GeneratedMessage) this).dynamicMethod(GeneratedMessage.GET_DEFAULT_INSTANCE, null);
    }
}
