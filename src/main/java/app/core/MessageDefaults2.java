/*
 * Message with an empty schema whose dynamicMethod answers a few request codes: 1 yields the byte
 * 1, 3 a DynamicMessage over the default instance with no fields, 4 a new instance, 5 a new
 * DefaultSchedulerTask, 6 the shared default instance; any other code yields null.
 */
package app.core;

/**
 * Message built by {@link DefaultSchedulerTask}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class MessageDefaults2 extends GeneratedMessage {
    private static final MessageDefaults2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageDefaults2();
        // Registration happens once in the static block, so the instance is known as the class's
        // default before any lookup.
        GeneratedMessage.registerDefaultInstance(MessageDefaults2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new MessageDefaults2();
            case 4:
                return new DefaultSchedulerTask();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageDefaults2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
