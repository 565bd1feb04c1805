package app.core;

/** A config value message; the configs above hold it as a sub-message. */
public final class ConfigValue extends GeneratedMessage {
    private static final ConfigValue DEFAULT_INSTANCE;

    public static ConfigValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new ConfigValue();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ConfigValue defaultInstance = new ConfigValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigValue.class, defaultInstance);
    }
}
