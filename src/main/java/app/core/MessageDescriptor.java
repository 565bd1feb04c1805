/*
 * Declares an empty message type whose static initializer creates the one shared default instance
 * and registers it. dynamicMethod then answers the message runtime's numbered requests, using that
 * instance where one is needed.
 */
package app.core;

/**
 * Message built by {@link DefaultRenderer}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class MessageDescriptor extends GeneratedMessage {
    private static final MessageDescriptor DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageDescriptor();
        GeneratedMessage.registerDefaultInstance(MessageDescriptor.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // Cases are method minus one: method 1 yields the byte 1, 3 a DynamicMessage with no
        // objects, 4 a new instance, 5 a DefaultRenderer, 6 the default instance, and any other
        // method null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MessageDescriptor();
            case 4:
                return new DefaultRenderer(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageDescriptor getDescriptor() {
        return DEFAULT_INSTANCE;
    }
}
