package app.core;

/**
 * The message CryptoUtil sends its encrypted request in: the encrypted chunks (each writeTo of the
 * builder CounterSet adds one), a type, and a payload (the hash of the whole request).
 */
public final class CounterMessage extends GeneratedMessage {
    private static final CounterMessage DEFAULT_INSTANCE;
    private ListSink value_ = ObjectArrayList.EMPTY;
    private int type_;
    private ByteStringValue payload_ = ByteSequence.EMPTY;

    static {
        DEFAULT_INSTANCE = new CounterMessage();
        GeneratedMessage.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CounterMessage();
            case 4:
                return new CounterSet(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static CounterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder starting from the default instance. */
    public static CounterSet newBuilder() {
        return (CounterSet) DEFAULT_INSTANCE.createBuilder();
    }

    /** Adds one chunk. */
    public static void write(CounterMessage message, ByteSequence value) {
        value.getClass();
        if (!message.value_.isModifiable()) {
            message.value_ = GeneratedMessage.mutableCopy(message.value_);
        }
        message.value_.add(value);
    }

    public static void setType(CounterMessage message, int type) {
        message.type_ = type;
    }

    public static void setPayload(CounterMessage message, ByteStringValue payload) {
        payload.getClass();
        message.payload_ = payload;
    }
}
