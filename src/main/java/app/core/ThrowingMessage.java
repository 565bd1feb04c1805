/*
 * A message type with no per-instance fields, whose shared default instance is registered at class
 * load.
 */
package app.core;

/** The message ThrowingAdapter builds; its fields are read by nothing in the code yet. */
public final class ThrowingMessage extends GeneratedMessage {
    private static final ThrowingMessage DEFAULT_INSTANCE;

    static {
        ThrowingMessage defaultInstance = new ThrowingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ThrowingMessage.class, defaultInstance);
    }

    public static ThrowingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // Cases use method - 1: 1 gives a Byte of 1, 3 a DynamicMessage over the default instance,
        // 4 a new empty message, 5 a ThrowingAdapter, 6 the default instance; 2 and any other
        // number give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ThrowingMessage();
            case 4:
                return new ThrowingAdapter(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
