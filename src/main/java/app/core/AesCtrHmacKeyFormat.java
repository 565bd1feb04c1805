/*
 * Holds an AES-CTR-HMAC key format as a message built on GeneratedMessage. One default instance,
 * registered when the class loads, answers dynamicMethod, backs parseFrom and stands in for unset
 * sub-messages.
 */
package app.core;

/**
 * The key format of AES-CTR-HMAC AEAD keys: the AES-CTR key format, the HMAC key format and the
 * version flags the key gets.
 */
public final class AesCtrHmacKeyFormat extends GeneratedMessage implements MessageFactory {
    private static final AesCtrHmacKeyFormat DEFAULT_INSTANCE;
    private GeneratedMessage aesCtrParams_;
    private GeneratedMessage hmacParams_;
    private int flags_;

    static {
        DEFAULT_INSTANCE = new AesCtrHmacKeyFormat();
        GeneratedMessage.registerDefaultInstance(AesCtrHmacKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info with three empty
        // entries, 4 a new instance, 5 a builder, 6 the default instance, any other code null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AesCtrHmacKeyFormat();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AesCtrHmacKeyFormat parseFrom(ByteSequence data, SharedCache registry) throws ParseException {
        return (AesCtrHmacKeyFormat) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * An unset part reads as its type's default instance, so neither getter returns null.
     */
    public final GeneratedMessage getAesCtrParams() {
        return this.aesCtrParams_ != null ? this.aesCtrParams_ : SettingsMessage3.getDefaultInstance();
    }

    public final GeneratedMessage getHmacParams() {
        return this.hmacParams_ != null ? this.hmacParams_ : HmacKey.getDefaultInstance();
    }

    public final int getFlags() {
        return this.flags_;
    }
}
