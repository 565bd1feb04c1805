package app.core;

public final class DefaultInstance
extends GeneratedMessage
implements MessageFactory {
    private static final DefaultInstance DEFAULT_INSTANCE;

    static {
        DefaultInstance accountSettingsMessage3;
        DEFAULT_INSTANCE = accountSettingsMessage3 = new DefaultInstance();
        GeneratedMessage.registerDefaultInstance(DefaultInstance.class, accountSettingsMessage3);
    }

    public DefaultInstance() {
    }

    public static DefaultInstance defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultInstance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultInstance parseFrom(ByteSequence byteSequence, SharedCache sharedCache) throws ParseException {
        return (DefaultInstance) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteSequence, sharedCache);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessage messageBase) {
        switch (n - 1) {
            case 0: {
                return Byte.valueOf((byte)1);
            }
            case 1: {
                return null;
            }
            case 2: {
                return new DynamicMessage(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case 3: {
                return new DefaultInstance();
            }
            case 4: {
                return new SdkConfigHolder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
