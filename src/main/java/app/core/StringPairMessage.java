/*
 * Message with one string field that starts empty, plus presence bits; its default instance is
 * created and registered once when the class loads.
 */
package app.core;

public final class StringPairMessage extends GeneratedMessage implements MessageFactory {
    private static final StringPairMessage defaultInstance;
    private String value = "";
    private int bitField0;

    public static StringPairMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final java.lang.Object dynamicMethod(int method, GeneratedMessage instance) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 a two-entry field table, 4 a new
        // message, 5 a StringPairBuilder and 6 the default; all others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return new DynamicMessage(defaultInstance, "", objects);
            case 3:
                return new StringPairMessage();
            case 4:
                return new StringPairBuilder(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        StringPairMessage defaultInstance2 = new StringPairMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(StringPairMessage.class, defaultInstance2);
    }
}
