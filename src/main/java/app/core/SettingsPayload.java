package app.core;

/**
 * Entry of ConfigMessage15's repeated message field; {@link DefaultBlobMessage} builds it. No field of it is read or set anywhere, so its schema lists none.
 */
public final class SettingsPayload extends GeneratedMessage {
    private static final SettingsPayload DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsPayload();
        GeneratedMessage.registerDefaultInstance(SettingsPayload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsPayload();
            case 4:
                return new DefaultBlobMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
