package app.core;

/**
 * The event ClearcutLogger sends: the app's package name, the event time, and optionally a detail
 * text and the stack trace and class of an exception. Built through {@link DefaultSwitchHolder};
 * the fields are set through the static setters, and the built message is sent as bytes.
 */
public final class SerializedEvent extends GeneratedMessage {
    private static final SerializedEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SerializedEvent();
        GeneratedMessage.registerDefaultInstance(SerializedEvent.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private String packageName = "";
    private long timestamp;
    private String details = "";
    private String stackTrace = "";
    private String exceptionClass = "";

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", "", "", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new SerializedEvent();
            case 4:
                return new DefaultSwitchHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SerializedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultSwitchHolder newBuilder() {
        return (DefaultSwitchHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPackageName(SerializedEvent event, String value) {
        value.getClass();
        event.bitField0_ |= 0x1;
        event.packageName = value;
    }

    public static void setTimestamp(SerializedEvent event, long value) {
        event.bitField0_ |= 0x2;
        event.timestamp = value;
    }

    public static void setDetails(SerializedEvent event, String value) {
        value.getClass();
        event.bitField0_ |= 0x4;
        event.details = value;
    }

    public static void setStackTrace(SerializedEvent event, String value) {
        value.getClass();
        event.bitField0_ |= 0x8;
        event.stackTrace = value;
    }

    public static void setExceptionClass(SerializedEvent event, String value) {
        value.getClass();
        event.bitField0_ |= 0x10;
        event.exceptionClass = value;
    }
}
