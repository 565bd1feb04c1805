package app.core;

/**
 * Message built by {@link DefaultSettings} and {@link DefaultSettings2}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class SettingsRecord extends GeneratedMessage {
    private static final SettingsRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsRecord();
        GeneratedMessage.registerDefaultInstance(SettingsRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsRecord();
            case 4:
                return new DefaultSettings();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
