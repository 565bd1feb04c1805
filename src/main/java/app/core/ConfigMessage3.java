/*
 * Message type with a bit field and a byte-sequence value that defaults to ByteSequence.EMPTY. It
 * is built around one shared default instance, which is registered with GeneratedMessage when the
 * class loads. Parsing and builder creation both start from that instance, and dynamicMethod
 * answers generic requests by operation code.
 */
package app.core;

public final class ConfigMessage3 extends GeneratedMessage implements MessageFactory {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private ByteSequence value = ByteSequence.EMPTY;

    static {
        // Registration happens in the static initializer, so the default instance exists before
        // parseFrom or newBuilder can use it.
        ConfigMessage3 defaultInstance = new ConfigMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage3.class, defaultInstance);
    }

    public static ConfigMessage3 parseFrom(ByteSequence input, SharedCache extensions) throws ParseException {
        GeneratedMessage result =
                GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensions);
        return (ConfigMessage3) result;
    }

    public static void clearBitField(ConfigMessage3 message) {
        // Clears all bits to zero and leaves value unchanged.
        message.bitField = 0;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage other) {
        // Codes are 1-based, so for example 4 yields a new empty message, 5 a builder, 6 the
        // shared default instance, and 2 or any unknown code null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[] {"", ""};
                ConfigMessage3 info = DEFAULT_INSTANCE;
                return new DynamicMessage(info, "", objects);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setValue(ConfigMessage3 message, ByteStringValue value) {
        // Assigns without a null check; a new message starts with ByteSequence.EMPTY rather than
        // null.
        message.value = value;
    }

    public static BaseMessage newBuilder() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteSequence getValue() {
        return this.value;
    }

    public final int getBitField() {
        return this.bitField;
    }
}
