/*
 * Message type holding an integer mode and an optional InfoMessage, built on GeneratedMessage with
 * a shared default instance registered at class load. Static helpers mutate a given instance
 * directly, and dynamicMethod answers the framework's numbered requests.
 */
package app.core;

public final class RequestOptions extends GeneratedMessage implements MessageFactory {
    private static final RequestOptions DEFAULT_INSTANCE = new RequestOptions();
    private int mode;
    private InfoMessage options;

    static {
        GeneratedMessage.registerDefaultInstance(RequestOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ThrowsWrapperC(0);
                }
                return new RequestOptions();
            }
            Object[] objects = {"", ""};
            RequestOptions defaultInstance = DEFAULT_INSTANCE;
            return new DynamicMessage(defaultInstance, "", objects);
        }
        return (byte) 1;
    }

    public static RequestOptions parseFrom(ByteSequence byteSequence, SharedCache sharedCache) throws ParseException {
        return (RequestOptions) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteSequence, sharedCache);
    }

    public static void clearMode(RequestOptions options) {
        options.mode = 0;
    }

    public static void setOptions(RequestOptions options, InfoMessage value) {
        // getClass() forces a NullPointerException on null, so a null value is rejected before
        // assignment.
        value.getClass();
        options.options = value;
    }

    public static ThrowsWrapperC newBuilder() {
        return (ThrowsWrapperC) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOptions getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final InfoMessage getOptions() {
        InfoMessage options = this.options;
        // An unset field reads as InfoMessage's default instance rather than null.
        return options == null ? InfoMessage.getInstance() : options;
    }

    public final int getMode() {
        return mode;
    }
}
