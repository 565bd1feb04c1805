package app.core;

/**
 * Entry of the repeated message fields of {@link ConfigMessage7} and {@link ConfigMessage8}. No field of it is read or set anywhere, so its schema
 * lists none.
 */
public final class ConfigEntry extends GeneratedMessage {
    private static final ConfigEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigEntry();
        GeneratedMessage.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigEntry();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
