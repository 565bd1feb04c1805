/*
 * Message holding a key template: a type URL, the serialized key format and an output prefix type
 * number. Static setters write the fields of the instance they are given, dynamicMethod answers
 * the generic message code's numbered requests, and the static block registers the shared default
 * instance, whose fields keep their empty starting values.
 */
package app.core;

/**
 * A key template message: the type URL of the key manager, the serialized key format (value)
 * and the output prefix type number.
 */
public final class KeyTemplateMessage extends GeneratedMessage implements MessageFactory, EcParams {
    private static final KeyTemplateMessage DEFAULT_INSTANCE;
    private String typeUrl_ = "";
    private ByteSequence value_ = ByteSequence.EMPTY;
    private int outputPrefixType_;

    static {
        DEFAULT_INSTANCE = new KeyTemplateMessage();
        GeneratedMessage.registerDefaultInstance(KeyTemplateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // Codes are shifted by one: method 5 gives a builder over the default instance, while
        // method 2 or an unknown code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new KeyTemplateMessage();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeyTemplateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder starting from the default instance. */
    public static BaseMessage newBuilder() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTypeUrl(KeyTemplateMessage message, String typeUrl) {
        // getClass() serves as a null check: a null type URL throws NullPointerException before
        // the field is written, so the field never holds null.
        typeUrl.getClass();
        message.typeUrl_ = typeUrl;
    }

    public static void setValue(KeyTemplateMessage message, ByteSequence value) {
        value.getClass();
        message.value_ = value;
    }

    public static void setOutputPrefixTypeValue(KeyTemplateMessage message, int outputPrefixType) {
        // The number is stored as given, with no range check.
        message.outputPrefixType_ = outputPrefixType;
    }

    public final String getTypeUrl() {
        return this.typeUrl_;
    }

    public final ByteSequence getValue() {
        return this.value_;
    }

    public final int getOutputPrefixTypeValue() {
        return this.outputPrefixType_;
    }
}
