/*
 * Message class with one default instance, created and registered with GeneratedMessage when the
 * class loads. dynamicMethod switches on n - 1: 0 returns byte 1, 2 a DynamicMessage over the
 * default instance, 3 a new instance, 4 a SessionLogBuilder and 5 the shared default. Any other
 * value returns null.
 */
package app.core;

public final class ConfigMessage10 extends GeneratedMessage implements MessageFactory {
    private int flags;
    private ConfigDetails extraField;
    private ConfigSection cachedField;
    /**
     * New instances, including the default one, start with 1000.
     */
    private int maxSize = 1000;
    private static final ConfigMessage10 INSTANCE;
    static {
        ConfigMessage10 configMessage10 = new ConfigMessage10();
        INSTANCE = configMessage10;
        GeneratedMessage.registerDefaultInstance(ConfigMessage10.class, configMessage10);
    }

    public static ConfigMessage10 getDefaultInstance() {
        return INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessage message) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", NonZeroPredicate.INSTANCE, "", ""};
                return new DynamicMessage(INSTANCE, "", objectArray);
            }
            case 3: {
                return new ConfigMessage10();
            }
            case 4: {
                return new SessionLogBuilder(0);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }

}
