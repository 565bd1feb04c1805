package app.core;

/**
 * The key data message of a keyset key: the type URL of its key manager, the serialized key
 * (value) and the key material type. The material type is stored as its wire number
 * (0 unknown, 1 symmetric, 2 asymmetric private, 3 asymmetric public, 4 remote).
 */
public final class KeyInfo extends GeneratedMessage implements MessageFactory {
    private static final KeyInfo DEFAULT_INSTANCE;
    private String typeUrl_ = "";
    private ByteSequence value_ = ByteSequence.EMPTY;
    private int keyMaterialType_;

    static {
        DEFAULT_INSTANCE = new KeyInfo();
        GeneratedMessage.registerDefaultInstance(KeyInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KeyInfo();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder starting from the default instance. */
    public static BaseMessage newBuilder() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTypeUrl(KeyInfo message, String typeUrl) {
        typeUrl.getClass();
        message.typeUrl_ = typeUrl;
    }

    public static void setValue(KeyInfo message, ByteSequence value) {
        value.getClass();
        message.value_ = value;
    }

    /** Takes the material type as getMaterialTypeValue gives it (wire number plus two). */
    public static void setMaterialType(KeyInfo message, int materialType) {
        if (materialType == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        message.keyMaterialType_ = materialType - 2;
    }

    public final String getTypeUrl() {
        return this.typeUrl_;
    }

    public final ByteSequence getValue() {
        return this.value_;
    }

    /**
     * The material type as its wire number plus two (2 unknown, 3 symmetric, 4 asymmetric
     * private, 5 asymmetric public, 6 remote); 1 for a number without a name.
     */
    public final int getMaterialTypeValue() {
        int type = this.keyMaterialType_;
        return type >= 0 && type <= 4 ? type + 2 : 1;
    }
}
