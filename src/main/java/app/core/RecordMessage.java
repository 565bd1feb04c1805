package app.core;

/**
 * The event a cache hit reports to its presenter's event listener: the pool's config (a
 * ConfigMessage carrying the entry's timing settings). Written through a RecordMessageBuilder.
 */
public final class RecordMessage extends GeneratedMessage implements Disposable {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    private int bitField0_;
    private ConfigMessage config_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config_;
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public static void setConfig(RecordMessage message, ConfigMessage config) {
        // Rejects a null config.
        config.getClass();
        message.config_ = config;
        message.bitField0_ |= 1;
    }

    /** A new builder to write a record with. */
    public static RecordMessageBuilder newWriter() {
        return (RecordMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }
}
