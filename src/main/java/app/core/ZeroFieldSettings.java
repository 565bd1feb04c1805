/*
 * Message type holding an integer field and a byte-sequence settings value, with one shared
 * default instance registered when the class loads. Instances are parsed from that default,
 * changed through static helpers, and created or built through dynamicMethod's numbered
 * operations.
 */
package app.core;

public final class ZeroFieldSettings extends GeneratedMessage implements MessageFactory {
    private static final ZeroFieldSettings DEFAULT_INSTANCE;
    private int zeroField;
    private ByteSequence settings;

    static {
        ZeroFieldSettings defaultInstance = new ZeroFieldSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ZeroFieldSettings.class, defaultInstance);
    }

    public ZeroFieldSettings() {
        // Settings start from the shared ByteSequence.EMPTY value instead of null and keep it
        // until setSettings replaces it.
        settings = ByteSequence.EMPTY;
    }

    public static ZeroFieldSettings parseFrom(ByteSequence data, SharedCache registry) throws ParseException {
        return (ZeroFieldSettings) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void clearZeroField(ZeroFieldSettings instance) {
        instance.zeroField = 0;
    }

    public static void setSettings(ZeroFieldSettings instance, ByteSequence bytes) {
        instance.settings = bytes;
    }

    public static SettingsBuilder getDefaultInstanceMessage() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ZeroFieldSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Operation codes are offset by one; unhandled codes yield null.
    @Override
    public final Object dynamicMethod(int arg1, GeneratedMessage arg2) {
        // Code 4 becomes case 3 and yields a new instance, code 5 yields a SettingsBuilder and
        // code 6 the shared default. Code 1 gives the byte 1, and codes such as 2 or 7 give null.
        switch (arg1 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = new Object[]{"", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ZeroFieldSettings();
            case 4:
                return new SettingsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ByteSequence getSettings() {
        return this.settings;
    }

    public final int getZeroField() {
        return this.zeroField;
    }
}
