/*
 * Defines an empty message type: one shared default instance, made and registered when the class
 * loads, and a dynamicMethod that answers the message runtime's requests by number.
 */
package app.core;

/**
 * An element of {@link LiteMessage2}'s list field; it carries no fields of its own.
 */
public final class SettingEntry extends GeneratedMessage implements MessageFactory {
    private static final SettingEntry defaultInstance;

    public static SettingEntry getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        // Shifting by one maps method 1 to case 0 and method 6 to case 5; method 2, and any number
        // outside 1 to 6, gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The message info over the default instance lists no field objects, matching a
                // type with no fields.
                return new DynamicMessage(defaultInstance, "", new Object[0]);
            case 3:
                return new SettingEntry();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /** Builds {@link SettingEntry} messages. */
    public static final class Builder extends BaseMessage implements MessageFactory {
        public Builder() {
            super(SettingEntry.getDefaultInstance());
        }
    }

    static {
        // The instance is stored before it is registered, so getDefaultInstance already returns it
        // to anything registration reaches.
        SettingEntry defaultInstance2 = new SettingEntry();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(SettingEntry.class, defaultInstance2);
    }
}
