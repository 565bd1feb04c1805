/*
 * Keeps one default ConfigMessage14, created and registered with GeneratedMessage when the class
 * loads. dynamicMethod answers numbered requests with that default, a fresh instance, a
 * DefaultConfig, a DynamicMessage built over the default, or a byte flag.
 */
package app.core;

public final class ConfigMessage14 extends GeneratedMessage implements MessageFactory {
    private static final ConfigMessage14 DEFAULT;
    private int flagsA;
    private int flagsB;
    private ByteSequence id_ = ByteSequence.EMPTY;
    private long timestamp;

    static {
        ConfigMessage14 defaultInstance = new ConfigMessage14();
        DEFAULT = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage14.class, defaultInstance);
    }

    public static ConfigMessage14 getDefaultInstance() {
        return DEFAULT;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage other) {
        // operations are numbered from 1
        int operation = i - 1;
        // Worked mapping for i: 1 gives byte 1, 3 a DynamicMessage over DEFAULT, 4 a new instance,
        // 5 a DefaultConfig, and 6 DEFAULT itself. 2 and any other value give null.
        if (operation != 0) {
            if (operation == 2) {
                return new DynamicMessage(DEFAULT, "", new Object[]{"", "", DefaultSpamChecker.INSTANCE, "", ""});
            }
            if (operation == 3) {
                return new ConfigMessage14();
            }
            if (operation == 4) {
                return new DefaultConfig(0);
            }
            if (operation == 5) {
                return DEFAULT;
            }
            return null;
        }
        return (byte) 1;
    }
}
