package app.core;

/**
 * Message built by {@link ExtraSpec}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class ExtraDefaults extends GeneratedMessage {
    private static final ExtraDefaults DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ExtraDefaults();
        GeneratedMessage.registerDefaultInstance(ExtraDefaults.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExtraDefaults();
            case 4:
                return new ExtraSpec();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ExtraDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
