package app.core;

/**
 * A message holding one bytes value; CounterSet is its builder.
 */
public final class CounterImpl extends GeneratedMessage {
    private static final CounterImpl DEFAULT_INSTANCE;
    private ByteStringValue value_ = ByteSequence.EMPTY;

    static {
        DEFAULT_INSTANCE = new CounterImpl();
        GeneratedMessage.registerDefaultInstance(CounterImpl.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new CounterImpl();
            case 4:
                return new CounterSet(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static CounterImpl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void write(CounterImpl message, ByteStringValue value) {
        value.getClass();
        message.value_ = value;
    }
}
