/*
 * A message type with no fields. Its one shared default instance is created and registered with
 * GeneratedMessage when the class loads. dynamicMethod answers requests for a new instance, a
 * Builder, that default, or a DynamicMessage with an empty schema.
 */
package app.core;

/**
 * The message held in {@link StatusMessage2}'s field of this type; it carries no fields of its own.
 */
public final class ExtraInfoMessage extends GeneratedMessage implements MessageFactory {
    private static final ExtraInfoMessage defaultInstance;

    public static ExtraInfoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        // The request number is shifted down by one. So 1 gives the byte 1, 3 the empty-schema
        // message, 4 a new instance, 5 a Builder and 6 the shared default; 2 and every other
        // number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(defaultInstance, "", new Object[0]);
            case 3:
                return new ExtraInfoMessage();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /** Builds {@link ExtraInfoMessage} messages. */
    public static final class Builder extends BaseMessage implements MessageFactory {
        public Builder() {
            super(ExtraInfoMessage.getDefaultInstance());
        }
    }

    static {
        ExtraInfoMessage defaultInstance2 = new ExtraInfoMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(ExtraInfoMessage.class, defaultInstance2);
    }
}
