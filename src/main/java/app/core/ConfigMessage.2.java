package app.core;

public final class ConfigMessage extends GeneratedMessage
        implements MessageFactory {

    private int flags;
    private ByteSequence encoding = ByteSequence.EMPTY;
    private SettingsMessage2 config;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return flags;
    }

    public final ByteSequence getEncoding() {
        return encoding;
    }

    public final SettingsMessage2 getConfig() {
        SettingsMessage2 m = config;
        return m == null ? SettingsMessage2.getDefaultInstance() : m;
    }

    public static void clearFlags(ConfigMessage o) {
        o.flags = 0;
    }

    public static void setEncoding(ConfigMessage o, ByteStringsImpl v) {
        o.encoding = v;
    }

    public static void setConfig(ConfigMessage o, SettingsMessage2 v) {
        v.getClass();
        o.config = v;
    }

    public static ConfigMessage parseFrom(ByteSequence data, SharedCache r)
            throws ParseException {
        return (ConfigMessage) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, r);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage defaultValue) {
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage c = new ConfigMessage();
        DEFAULT_INSTANCE = c;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, c);
    }

    public static ConfigMessageBuilder newBuilder() {
        ConfigMessage c = DEFAULT_INSTANCE;
        return (ConfigMessageBuilder) c.newBuilderForType();
    }
}
