package app.core;

/**
 * Message built by {@link DefaultFlagsMessage}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class FlagsConfig extends GeneratedMessage {
    private static final FlagsConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FlagsConfig();
        GeneratedMessage.registerDefaultInstance(FlagsConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FlagsConfig();
            case 4:
                return new DefaultFlagsMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FlagsConfig getInstance() {
        return DEFAULT_INSTANCE;
    }
}
