/*
 * A message type for a remote AEAD key, holding a version number and a key-format submessage.
 * Instances come from parseFrom or from a builder, and dynamicMethod answers the generic message
 * machinery's requests by number.
 */
package app.core;

/**
 * A remote (KMS) AEAD key message: the key version and the key format naming the key's URI.
 */
public final class RemoteAeadKey extends GeneratedMessage implements MessageFactory {
    private static final RemoteAeadKey DEFAULT_INSTANCE;
    private int version_;
    private KmsAeadKeyFormat params_;

    static {
        DEFAULT_INSTANCE = new RemoteAeadKey();
        GeneratedMessage.registerDefaultInstance(RemoteAeadKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The request number is shifted down by one. Request 1 gives the byte 1, 3 the schema over
        // the default instance, 4 a fresh instance, 5 a builder over the default and 6 the default
        // instance itself; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RemoteAeadKey();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static RemoteAeadKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder starting from the default instance. */
    public static BaseMessage newBuilder() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteAeadKey parseFrom(ByteSequence data, SharedCache registry) throws ParseException {
        return (RemoteAeadKey) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setParams(RemoteAeadKey message, KmsAeadKeyFormat params) {
        // A null format fails with NullPointerException before the field is written. No presence
        // bit is kept, so getParams can only tell that the format is unset from the null field.
        params.getClass();
        message.params_ = params;
    }

    /** The key version. */
    public final int getFlags() {
        return this.version_;
    }

    public final KmsAeadKeyFormat getParams() {
        KmsAeadKeyFormat params = this.params_;
        return params == null ? KmsAeadKeyFormat.getDefaultInstance() : params;
    }
}
