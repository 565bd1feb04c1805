package app.core;

/**
 * HPKE parameters message: the KEM, KDF and AEAD chosen, each held as its enum number (fields 1,
 * 2 and 3). The ids read by HpkeUtil are the enum numbers shifted by two, so the first known
 * value of each enum has id 3.
 */
public final class HpkeParameters extends GeneratedMessage implements MessageFactory {
    private static final HpkeParameters DEFAULT_INSTANCE;
    private int kem_;
    private int kdf_;
    private int aead_;

    static {
        HpkeParameters defaultInstance = new HpkeParameters();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(HpkeParameters.class, defaultInstance);
    }

    public static HpkeParameters getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final int kemId() {
        return this.kem_ + 2;
    }

    public final int kdfId() {
        return this.kdf_ + 2;
    }

    public final int aeadId() {
        return this.aead_ + 2;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new HpkeParameters();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
