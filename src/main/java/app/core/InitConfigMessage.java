/*
 * Small message with a client info part and a timeout that starts at 1000. Its default instance is
 * created and registered once at class load, and both the static accessor and dynamicMethod return
 * it.
 */
package app.core;

public final class InitConfigMessage extends GeneratedMessage implements MessageFactory {
    private static final InitConfigMessage defaultInstance;
    private int bitField0;
    private ClientInfoMessage clientInfo;
    private int timeout = 1000;

    public static InitConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final java.lang.Object dynamicMethod(int method, GeneratedMessage instance) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 a four-entry field table, 4 a new
        // message, 5 a builder and 6 the default; all others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", NonZeroPredicate.INSTANCE, ""};
                return new DynamicMessage(defaultInstance, "", objects);
            case 3:
                return new InitConfigMessage();
            case 4:
                return new InitConfigBuilder(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        InitConfigMessage defaultInstance2 = new InitConfigMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(InitConfigMessage.class, defaultInstance2);
    }
}
