/*
 * A generated-style message that holds only an AES-SIV key's bytes, in extensions_. The static
 * block registers the single default instance that builders start from.
 */
package app.core;

/** An AES-SIV key message: the key bytes (extensions). */
public final class AesSivKey extends GeneratedMessage implements MessageFactory {
    private static final AesSivKey DEFAULT_INSTANCE;
    private ByteSequence extensions_ = ByteSequence.EMPTY;

    static {
        DEFAULT_INSTANCE = new AesSivKey();
        GeneratedMessage.registerDefaultInstance(AesSivKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // Dispatches on method - 1 the same way AesGcmKey does. The differences are one field in
        // the DynamicMessage and a BaseMessage over the default instance as the builder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new AesSivKey();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AesSivKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseMessage newBuilder() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setExtensions(AesSivKey message, ByteSequence keyValue) {
        // getClass() throws NullPointerException on null before the field is changed.
        keyValue.getClass();
        message.extensions_ = keyValue;
    }

    public final ByteSequence getExtensions() {
        return this.extensions_;
    }
}
