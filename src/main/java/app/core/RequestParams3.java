package app.core;

/** A message with no fields of its own; MessageBuilderImpl builds it. */
public final class RequestParams3 extends GeneratedMessage {
    private static final RequestParams3 defaultInstance;

    public static RequestParams3 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final java.lang.Object dynamicMethod(int method, GeneratedMessage instance) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(defaultInstance, "\u0000\u0000", new Object[0]);
            case 3:
                return new RequestParams3();
            case 4:
                return new MessageBuilderImpl(0);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        RequestParams3 defaultInstance2 = new RequestParams3();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(RequestParams3.class, defaultInstance2);
    }
}
