/*
 * A generated message that holds an AES-CTR key's IV size. A static block builds the default
 * instance and registers it.
 */
package app.core;

/**
 * The parameters of an AES-CTR key: the size of its IV in bytes.
 */
public final class Policy extends GeneratedMessage {
    private static final Policy DEFAULT_INSTANCE;
    private int ivSize_;

    static {
        DEFAULT_INSTANCE = new Policy();
        GeneratedMessage.registerDefaultInstance(Policy.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The switch is offset by one. Method 1 returns byte 1, 3 a DynamicMessage over the
        // default, 4 a new Policy, 5 a BaseMessage, and 6 the default instance. Method 2 and any
        // other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new Policy();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Policy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getIvSize() {
        return this.ivSize_;
    }
}
