package app.core;

/**
 * Message built by {@link DefaultFrame}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class FrameMessage extends GeneratedMessage {
    private static final FrameMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FrameMessage();
        GeneratedMessage.registerDefaultInstance(FrameMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FrameMessage();
            case 4:
                return new DefaultFrame(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FrameMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
