/*
 * A generated-style message that holds an AES-GCM key's version number and key bytes. The static
 * block registers one default instance, and builders start from that instance. dynamicMethod
 * answers the message runtime's numbered requests.
 */
package app.core;

/**
 * An AES-GCM key message: the key format version and the key bytes.
 */
public final class AesGcmKey extends GeneratedMessage implements MessageFactory {
    private static final AesGcmKey DEFAULT_INSTANCE;
    private int version_;
    private ByteSequence keyValue_ = ByteSequence.EMPTY;

    static {
        DEFAULT_INSTANCE = new AesGcmKey();
        GeneratedMessage.registerDefaultInstance(AesGcmKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The switch is on method - 1. So 1 returns the byte 1, 3 a DynamicMessage over two
        // fields, 4 a new empty key, 5 a builder and 6 the default instance; 2 and any other
        // number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AesGcmKey();
            case 4:
                return new TimeoutSpec();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AesGcmKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder starting from the default instance. */
    public static TimeoutSpec newBuilder() {
        return (TimeoutSpec) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyValue(AesGcmKey message, ByteSequence keyValue) {
        // getClass() on a null argument throws NullPointerException, so a null key value never
        // reaches the field.
        keyValue.getClass();
        message.keyValue_ = keyValue;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }
}
