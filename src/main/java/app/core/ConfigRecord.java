package app.core;

/**
 * Message built by {@link DefaultConfig2}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class ConfigRecord extends GeneratedMessage {
    private static final ConfigRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigRecord();
        GeneratedMessage.registerDefaultInstance(ConfigRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigRecord();
            case 4:
                return new DefaultConfig2(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
