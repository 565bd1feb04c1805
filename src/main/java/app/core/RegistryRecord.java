package app.core;

/**
 * Message built by {@link DefaultRegistry}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class RegistryRecord extends GeneratedMessage {
    private static final RegistryRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RegistryRecord();
        GeneratedMessage.registerDefaultInstance(RegistryRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RegistryRecord();
            case 4:
                return new DefaultRegistry();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RegistryRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
