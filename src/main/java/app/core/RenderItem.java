package app.core;

/** One entry of a RenderConfigMessage's repeated list, held there as a sub-message. */
public final class RenderItem extends GeneratedMessage {
    private static final RenderItem DEFAULT_INSTANCE;

    public static RenderItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new RenderItem();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        RenderItem defaultInstance = new RenderItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(RenderItem.class, defaultInstance);
    }
}
