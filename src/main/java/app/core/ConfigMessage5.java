/*
 * Holds a message with a bit field and a byte payload, backed by one shared default instance that
 * the static block registers with GeneratedMessage when the class loads. Static helpers write
 * fields on a given instance. parseFrom delegates parsing to GeneratedMessage using that default
 * instance. dynamicMethod answers numbered requests for new instances, a builder, the default or a
 * DynamicMessage.
 */
package app.core;

public final class ConfigMessage5
extends GeneratedMessage implements MessageFactory {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as ByteSequence.EMPTY, so a fresh instance returns that empty sequence from
     * getPayload until setPayload replaces it.
     */
    private ByteSequence payload = ByteSequence.EMPTY;

    static {
        ConfigMessage5 configMessage5;
        DEFAULT_INSTANCE = configMessage5 = new ConfigMessage5();
        // Registration happens once, during class initialisation, so DEFAULT_INSTANCE exists
        // before any static method can use it.
        GeneratedMessage.registerDefaultInstance(ConfigMessage5.class, configMessage5);
    }

    public static void clearBitField(ConfigMessage5 configMessage5) {
        configMessage5.bitField0 = 0;
    }

    public static void setPayload(ConfigMessage5 configMessage5, ByteStringValue byteStringValue) {
        configMessage5.payload = byteStringValue;
    }

    public static EmptyOptions newBuilder() {
        return (EmptyOptions)DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage5 parseFrom(ByteSequence byteSequence, SharedCache sharedCache) throws ParseException {
        return (ConfigMessage5)GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteSequence, sharedCache);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessage generatedMessage) {
        // Dispatches on n - 1, so a request of 6 yields the shared default, 5 a new EmptyOptions
        // builder, 4 a fresh message, 3 a DynamicMessage over the default, and 1 the byte 1; 2 and
        // every other value return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new EmptyOptions(0);
            }
            case 3: {
                return new ConfigMessage5();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", objectArray);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final int getBitField() {
        return this.bitField0;
    }

    public final ByteSequence getPayload() {
        return this.payload;
    }
}
