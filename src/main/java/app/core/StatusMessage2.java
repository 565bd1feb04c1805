/*
 * Message with two strings that start empty, a timestamp, an extra info part and presence bits.
 * One default instance is created and registered at class load.
 */
package app.core;

public final class StatusMessage2 extends GeneratedMessage implements MessageFactory {
    private static final StatusMessage2 defaultInstance;
    private String value = "";
    private long timestamp;
    private int bitField0;
    private ExtraInfoMessage extraInfo;
    private String name = "";

    @Override
    public final java.lang.Object dynamicMethod(int method, GeneratedMessage instance) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 a five-entry field table, 4 a new
        // message, 5 an AdsBinder as the builder and 6 the default; all others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new DynamicMessage(defaultInstance, "", objects);
            case 3:
                return new StatusMessage2();
            case 4:
                return new AdsBinder(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static StatusMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        StatusMessage2 defaultInstance2 = new StatusMessage2();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(StatusMessage2.class, defaultInstance2);
    }
}
