package app.core;

/**
 * The source part of the client options message: the request it was built from. ConfigMessage6
 * is its builder.
 */
public final class OsNotifier extends GeneratedMessage {
    private static final OsNotifier DEFAULT_INSTANCE;
    private int bitField;
    private Request request_;

    static {
        DEFAULT_INSTANCE = new OsNotifier();
        GeneratedMessage.registerDefaultInstance(OsNotifier.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new OsNotifier();
            case 4:
                return new ConfigMessage6(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static OsNotifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges the given request into the stored one (or stores it when none is set).
    public static void mergeRequest(OsNotifier message, Request value) {
        value.getClass();
        Request current = message.request_;
        if (current == null || current == Request.getDefaultInstance()) {
            message.request_ = value;
        } else {
            BaseMessage builder = (BaseMessage) current.dynamicMethod(GeneratedMessage.NEW_BUILDER, null);
            builder.mergeFrom(current);
            builder.mergeFrom(value);
            message.request_ = (Request) builder.buildPartial();
        }
        message.bitField |= 0x1;
    }
}
