package app.core;

/**
 * Message built by {@link PlaceholderSource}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class Defaults extends GeneratedMessage {
    private static final Defaults DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Defaults();
        GeneratedMessage.registerDefaultInstance(Defaults.class, DEFAULT_INSTANCE);
    }

    /** The default (empty) instance. */
    public static final Defaults EMPTY = DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Defaults();
            case 4:
                return new PlaceholderSource();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Defaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
