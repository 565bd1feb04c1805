/*
 * Defines a protocol buffer message with no fields of its own, built around one shared default
 * instance that is created and registered when the class loads; dynamicMethod answers the message
 * runtime's numbered requests, and Builder starts from that default.
 */
package app.core;

/**
 * The message held in {@link InitConfigMessage}'s field of this type; it carries no fields of its own.
 */
public final class ClientInfoMessage extends GeneratedMessage implements MessageFactory {
    private static final ClientInfoMessage defaultInstance;

    public static ClientInfoMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        // The request number is shifted down by one: for example, method 1 lands on case 0 and
        // reports the message initialized, and method 6 lands on case 5 and returns the default
        // instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(defaultInstance, "", new Object[0]);
            case 3:
                return new ClientInfoMessage();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /** Builds {@link ClientInfoMessage} messages. */
    public static final class Builder extends BaseMessage implements MessageFactory {
        public Builder() {
            super(ClientInfoMessage.getDefaultInstance());
        }
    }

    static {
        // Runs at class initialization, so getDefaultInstance and the Builder constructor never
        // see a null default.
        ClientInfoMessage defaultInstance2 = new ClientInfoMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(ClientInfoMessage.class, defaultInstance2);
    }
}
