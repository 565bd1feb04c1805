package app.core;

/**
 * Message built by {@link DefaultWrapper}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class FieldDefaults extends GeneratedMessage {
    private static final FieldDefaults DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FieldDefaults();
        GeneratedMessage.registerDefaultInstance(FieldDefaults.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FieldDefaults();
            case 4:
                return new DefaultWrapper(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FieldDefaults getDefault() {
        return DEFAULT_INSTANCE;
    }
}
