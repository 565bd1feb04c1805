/*
 * A message holding an HMAC key's bytes and parameters. Its default instance is registered at
 * class load and newBuilder starts a builder from it. setKeyValue writes the key bytes straight
 * into a given message.
 */
package app.core;

/**
 * An HMAC key message: the key bytes.
 */
public final class HmacKey extends GeneratedMessage {
    private static final HmacKey DEFAULT_INSTANCE;
    /**
     * Starts as ByteSequence.EMPTY, so a fresh message does not hand out null from getKeyValue.
     */
    private ByteStringValue keyValue_ = ByteSequence.EMPTY;
    private HmacKeyParams params_;

    static {
        DEFAULT_INSTANCE = new HmacKey();
        GeneratedMessage.registerDefaultInstance(HmacKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new HmacKey();
            case 4:
                return new HmacKeyMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static BaseMessage newBuilder() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static HmacKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyValue(HmacKey message, ByteStringValue keyValue) {
        // getClass throws NullPointerException for a null key before the field changes.
        keyValue.getClass();
        message.keyValue_ = keyValue;
    }

    public final ByteStringValue getKeyValue() {
        return this.keyValue_;
    }

    public final HmacKeyParams getParams() {
        // An unset params_ reads as HmacKeyParams.DEFAULT_INSTANCE, whose hash and tag size are
        // both 0.
        return this.params_ != null ? this.params_ : HmacKeyParams.DEFAULT_INSTANCE;
    }
}
