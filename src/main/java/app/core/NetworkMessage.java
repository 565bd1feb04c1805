package app.core;

/**
 * Message held in the networkInfo field of {@link ConfigMessage7}. No field of it is read or set anywhere, so its schema
 * lists none.
 */
public final class NetworkMessage extends GeneratedMessage {
    private static final NetworkMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NetworkMessage();
        GeneratedMessage.registerDefaultInstance(NetworkMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NetworkMessage();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static NetworkMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
