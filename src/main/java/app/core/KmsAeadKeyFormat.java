/*
 * Holds one string field, the key URI, in a generated message whose default instance is made and
 * registered once, when the class loads. parseFrom builds messages from bytes against that
 * instance, and dynamicMethod answers the numbered requests of the generic message code.
 */
package app.core;

/**
 * The key format message of a remote (KMS) AEAD key: the URI of the key in the key management
 * service.
 */
public final class KmsAeadKeyFormat extends GeneratedMessage implements MessageFactory {
    private static final KmsAeadKeyFormat DEFAULT_INSTANCE;
    private String keyUri_ = "";

    static {
        DEFAULT_INSTANCE = new KmsAeadKeyFormat();
        GeneratedMessage.registerDefaultInstance(KmsAeadKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The number is shifted down by one first, so method 1 gives the byte 1, method 6 gives
        // the default instance, and method 2 or anything above 6 gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new KmsAeadKeyFormat();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KmsAeadKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KmsAeadKeyFormat parseFrom(ByteSequence data, SharedCache registry) throws ParseException {
        return (KmsAeadKeyFormat) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final String getKeyUri() {
        return this.keyUri_;
    }
}
