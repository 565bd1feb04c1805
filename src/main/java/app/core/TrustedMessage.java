package app.core;

/**
 * Message built by {@link DefaultSwitchMessage}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class TrustedMessage extends GeneratedMessage {
    private static final TrustedMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TrustedMessage();
        GeneratedMessage.registerDefaultInstance(TrustedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TrustedMessage();
            case 4:
                return new DefaultSwitchMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static TrustedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
