package app.core;

/**
 * The KEM parameters a KeyFormatMessage holds: curve type, HKDF hash type and HKDF salt.
 * EciesParamsMessage is this message under the name the ECIES key manager builds it by.
 */
public class ParamsMessage extends GeneratedMessage implements MessageFactory, KeyParams {
    private static final ParamsMessage DEFAULT_INSTANCE;
    public int curveType_;
    public int hashType_;
    public ByteSequence salt_ = ByteSequence.EMPTY;

    static {
        DEFAULT_INSTANCE = new ParamsMessage();
        GeneratedMessage.registerDefaultInstance(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ParamsMessage();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getCurveType() {
        return this.curveType_;
    }

    @Override
    public final int getHashType() {
        return this.hashType_;
    }

    @Override
    public final ByteSequence getDefault() {
        return this.salt_;
    }
}
