package app.core;

/**
 * The ECIES KEM parameters (ParamsMessage) as the key manager builds them: NIST P-256, HKDF over
 * SHA-256 and the given salt.
 */
public final class EciesParamsMessage extends ParamsMessage {
    private static final EciesParamsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EciesParamsMessage();
        GeneratedMessage.registerDefaultInstance(EciesParamsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EciesParamsMessage();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static BaseMessage newBuilder() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    /** Sets the curve to NIST P-256 (2). */
    public static void setCurve(EciesParamsMessage message) {
        message.curveType_ = 2;
    }

    /** Sets the HKDF hash to SHA-256 (3), the remaining KEM field of the template. */
    public static void setPointFormat(EciesParamsMessage message) {
        message.hashType_ = 3;
    }

    public static void setSalt(EciesParamsMessage message, ByteStringValue salt) {
        salt.getClass();
        message.salt_ = salt;
    }
}
