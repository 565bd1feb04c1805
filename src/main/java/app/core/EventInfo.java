/*
 * Message with no fields. dynamicMethod answers the message runtime's numbered requests with the
 * initialization state, an empty schema, a new instance, a builder or the shared default.
 */
package app.core;

/**
 * Information about where an event happened, stored in event messages.
 */
public final class EventInfo extends GeneratedMessage {
    private static final EventInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventInfo();
        GeneratedMessage.registerDefaultInstance(EventInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // Cases are the method number minus one. Method 1 gives byte 1, 3 the schema, 4 a new
        // message, 5 a builder and 6 the default. Method 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventInfo();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static EventInfo getDefault() {
        return DEFAULT_INSTANCE;
    }
}
