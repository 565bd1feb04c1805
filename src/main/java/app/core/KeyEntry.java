package app.core;

/**
 * One key of a keyset message: the key data, its status, its id and its output prefix type.
 * Status and prefix type are stored as their wire numbers; the accessors give them as numbers
 * shifted by two (1 stands for a number without a name), as KeyFormatMessage does.
 */
public final class KeyEntry extends GeneratedMessage implements MessageFactory {
    private static final KeyEntry DEFAULT_INSTANCE;
    // Wire number of the enabled status.
    private static final int STATUS_ENABLED = 1;
    private KeyInfo keyData_;
    private int status_;
    private int keyId_;
    private int outputPrefixType_;

    static {
        DEFAULT_INSTANCE = new KeyEntry();
        GeneratedMessage.registerDefaultInstance(KeyEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new KeyEntry();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeyEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder starting from the default instance. */
    public static BaseMessage newBuilder() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyInfo(KeyEntry message, KeyInfo keyData) {
        keyData.getClass();
        message.keyData_ = keyData;
    }

    public static void setKeyId(KeyEntry message, int keyId) {
        message.keyId_ = keyId;
    }

    /** Marks the key enabled. */
    public static void setEnabled(KeyEntry message) {
        message.status_ = STATUS_ENABLED;
    }

    public static void setOutputPrefixType(KeyEntry message, int outputPrefixType) {
        if (outputPrefixType == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        message.outputPrefixType_ = outputPrefixType - 2;
    }

    public final KeyInfo getKeyData() {
        KeyInfo keyData = this.keyData_;
        return keyData == null ? KeyInfo.getDefaultInstance() : keyData;
    }

    public final int getKeyId() {
        return this.keyId_;
    }
}
