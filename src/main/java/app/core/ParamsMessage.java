package app.core;

/**
 * The parameters message a KeyFormatMessage holds. No field of it is read or set anywhere, so its
 * schema lists none.
 */
public final class ParamsMessage extends GeneratedMessage implements MessageFactory {
    private static final ParamsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ParamsMessage();
        GeneratedMessage.registerDefaultInstance(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ParamsMessage();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
