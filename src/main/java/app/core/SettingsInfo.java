package app.core;

/**
 * Message held in the settings fields of {@link ConfigMessage9} and {@link ConfigMessage13}. No field of it is read or set anywhere, so
 * its schema lists none.
 */
public final class SettingsInfo extends GeneratedMessage {
    private static final SettingsInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsInfo();
        GeneratedMessage.registerDefaultInstance(SettingsInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsInfo();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
