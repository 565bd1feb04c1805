/*
 * A message type with no fields. Its single default instance is created and registered with
 * GeneratedMessage once, when the class is first initialized.
 */
package app.core;

/**
 * Message built by {@link DefaultAdLoader}. No field of it is read or set anywhere, so its schema
 * lists none.
 */
public final class LoaderMessage extends GeneratedMessage<LoaderMessage, DefaultAdLoader> {
    private static final LoaderMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LoaderMessage();
        GeneratedMessage.registerDefaultInstance(LoaderMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The method number is shifted down by one. So 1 yields the byte 1, 3 an empty schema, 4 a
        // new message, 5 a new DefaultAdLoader and 6 the shared default. 2 and any other number
        // give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new LoaderMessage();
            case 4:
                return new DefaultAdLoader(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static LoaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
