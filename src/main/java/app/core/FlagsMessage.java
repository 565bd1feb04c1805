/*
 * Generated-message type holding a single int bit field, with one shared default instance that is
 * created and registered when the class loads. dynamicMethod answers the generic operations by
 * number, and newBuilder turns the default into a FlagsBuilder.
 */
package app.core;

public final class FlagsMessage extends GeneratedMessage implements MessageFactory {
    private int bits_;
    private static final FlagsMessage DEFAULT_INSTANCE;

    public FlagsMessage() {
    }

    @Override
    public final Object dynamicMethod(int method , GeneratedMessage arg ) {
        // Subtracting 1 maps method numbers to cases. Method 1 returns byte 1, 3 a DynamicMessage
        // over the default, 4 a new instance, 5 a new builder and 6 the default; 2 and any other
        // number return null.
        switch (method - 1) {
            default:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new FlagsBuilder(0);
            case 3:
                return new FlagsMessage();
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{""});
            case 0:
                return (byte)1;
        }
    }

    static {
        FlagsMessage instance = new FlagsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(FlagsMessage.class, instance );
    }
    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBits() {
        return bits_;
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagsMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlags(final FlagsMessage flags) {
        // Overwrites bits_ with 16 whatever it held before.
        flags.bits_ = 16;
    }
}
