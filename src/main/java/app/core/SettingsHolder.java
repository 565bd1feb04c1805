package app.core;

/**
 * Message held in a field of {@link ConfigMessage15}. No field of it is read or set anywhere, so
 * its schema lists none.
 */
public final class SettingsHolder extends GeneratedMessage {
    private static final SettingsHolder DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsHolder();
        GeneratedMessage.registerDefaultInstance(SettingsHolder.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsHolder();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
