/*
 * Message type with one shared default instance, which is registered with GeneratedMessage when
 * the class loads. Its behaviour for each operation, including its descriptor, comes from
 * dynamicMethod.
 */
package app.core;

public final class ValueProtoMessage extends GeneratedMessage implements Disposable {
    private static final ValueProtoMessage DEFAULT_INSTANCE = new ValueProtoMessage();
    private int bitField;
    private int kind;
    /**
     * items has no initial value, so it is null until set.
     */
    private ListSink items;

    static {
        GeneratedMessage.registerDefaultInstance(ValueProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage argument) {
        // method is shifted down by one before the switch. Method 1 returns the byte 1, 3 a
        // descriptor whose object array includes NonZeroPredicate.INSTANCE, 4 a new instance, 5 a
        // new DefaultSettingsProto and 6 the default instance. Method 2, and any other value,
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", NonZeroPredicate.INSTANCE, ""});
            case 3:
                return new ValueProtoMessage();
            case 4:
                return new DefaultSettingsProto();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ValueProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
