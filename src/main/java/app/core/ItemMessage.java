/*
 * A message type with no fields: dynamicMethod answers the generic message code's numbered
 * requests for its parts, and the static block creates and registers the one default instance that
 * builders start from.
 */
package app.core;

/**
 * An element of {@link LiteMessage}'s list field; it carries no fields of its own.
 */
public final class ItemMessage extends GeneratedMessage implements MessageFactory {
    private static final ItemMessage defaultInstance;

    public static ItemMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        // The code is shifted down by one, so method 4 lands on case 3 and gives a fresh
        // ItemMessage; method 2, and any code past 6, falls to default and gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(defaultInstance, "", new Object[0]);
            case 3:
                return new ItemMessage();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /** Builds {@link ItemMessage} messages. */
    public static final class Builder extends BaseMessage implements MessageFactory {
        public Builder() {
            super(ItemMessage.getDefaultInstance());
        }
    }

    static {
        ItemMessage defaultInstance2 = new ItemMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(ItemMessage.class, defaultInstance2);
    }
}
