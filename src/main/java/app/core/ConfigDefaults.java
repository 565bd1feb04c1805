/*
 * A message class holding three ConfigValue fields, two ints, a bit field and a list. One default
 * instance is registered when the class loads and is returned by getDefaultInstance and by
 * dynamicMethod.
 */
package app.core;

public final class ConfigDefaults extends GeneratedMessage implements MessageFactory {
    private static final ConfigDefaults DEFAULT_INSTANCE = new ConfigDefaults();
    private int bitField0;
    private int count;
    private ConfigValue firstValue;
    private int flags;
    private ConfigValue secondValue;
    private ConfigValue thirdValue;
    /**
     * Starts as the shared ObjectArrayList.EMPTY rather than a new list for each message.
     */
    private ListSink unknownFields = ObjectArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigDefaults.class, DEFAULT_INSTANCE);
    }

    public static ConfigDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
        // Ordinal 1 gives the byte 1 and 3 a DynamicMessage whose object array includes
        // ConfigValue.class. Ordinal 4 gives a new message, 5 an SdkConfigHolder, 6 the default
        // instance, and any other value null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
            default:
                return null;
            case 2:
                Object[] objs = {"", "", "", "", "", "", ConfigValue.class, ""};
                ConfigDefaults cvd = DEFAULT_INSTANCE;
                return new DynamicMessage(cvd, "", objs);
            case 3:
                return new ConfigDefaults();
            case 4:
                return new SdkConfigHolder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
