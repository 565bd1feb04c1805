/*
 * Holds an AES-EAX key format as a GeneratedMessage: a key size in bytes and a FlagsMessage of
 * params. One default instance, registered when the class loads, answers dynamicMethod, seeds
 * newBuilder and backs parseFrom.
 */
package app.core;

/**
 * The format of an AES-EAX key: the key size in bytes and the params (the IV size) that
 * AesEaxKeyTemplateFactory makes keys from.
 */
public final class AesEaxKeyFormat extends GeneratedMessage implements MessageFactory {
    private static final AesEaxKeyFormat DEFAULT_INSTANCE;
    private FlagsMessage params_;
    private int keySize_;

    static {
        AesEaxKeyFormat defaultInstance = new AesEaxKeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(AesEaxKeyFormat.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 the message info with two empty
        // entries, 4 a new instance, 5 a builder, 6 the default instance, any other code null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AesEaxKeyFormat();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AesEaxKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseMessage newBuilder() {
        // The builder starts from the default instance; its result is cast to BaseMessage.
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static AesEaxKeyFormat parseFrom(ByteSequence data, SharedCache registry) throws ParseException {
        return (AesEaxKeyFormat) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * The setters are static and write straight into the given message, with no range check on
     * keySize.
     */
    public static void setKeySize(AesEaxKeyFormat format, int keySize) {
        format.keySize_ = keySize;
    }

    public static void setParams(AesEaxKeyFormat format, FlagsMessage params) {
        format.params_ = params;
    }

    /**
     * An unset key size reads as 0.
     */
    public final int getKeySize() {
        return this.keySize_;
    }

    /** The params; the default instance when none were set. */
    public final FlagsMessage getParams() {
        return this.params_ == null ? FlagsMessage.getDefaultInstance() : this.params_;
    }
}
