/*
 * Message holding an ad format, ad info and other configuration parts, with the presence of each
 * set field recorded as a bit in bitField0. A single default instance is created and registered
 * when the class loads, and dynamicMethod returns it, a new instance or a builder as asked.
 */
package app.core;

public final class ConfigMessage7 extends GeneratedMessage implements MessageFactory {
    private static final ConfigMessage7 defaultInstance;
    private int bitField0;
    private int adFormat;
    private LiteMessage liteMessage;
    private AdInfo adInfo;
    private ConfigDefaults configDefaults;
    private SessionInfo sessionInfo;
    private ValueProtoMessage valueProto;
    private NetworkMessage networkInfo;
    private ConfigMessage15 configData;
    private ListSink entries = ObjectArrayList.EMPTY;
    private int initialDelayMs = 1000;
    /**
     * Starts as the same shared empty list that entries holds.
     */
    private ListSink configEntries = entries;

    public static void setAdInfo(ConfigMessage7 configMessage7, AdInfo value) {
        configMessage7.adInfo = value;
        // Bit 8 marks adInfo as set.
        configMessage7.bitField0 |= 8;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        // Codes are shifted down by one: code 1 gives the byte 1, 3 the field table, 4 a new
        // message, 5 a builder and 6 the default instance, while code 2 and anything else give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", AdFormatValidator.INSTANCE, "", NonZeroPredicate.INSTANCE, "", "", "", DataMessage.class, "", "", "", "", "", "", ConfigEntry.class};
                return new DynamicMessage(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage7();
            case 4:
                return new BaseMessage(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ConfigMessage7 getDefaultInstance() {
        return defaultInstance;
    }

    public static void setBuildNumber(ConfigMessage7 configMessage7, AdFormat value) {
        // Only the format's numeric value is stored, with bit 1 marking it present.
        configMessage7.adFormat = value.value;
        configMessage7.bitField0 |= 1;
    }

    static {
        ConfigMessage7 defaultInstance2 = new ConfigMessage7();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(ConfigMessage7.class, defaultInstance2);
    }

    public final AdInfo getAdInfo() {
        AdInfo adInfo2 = this.adInfo;
        // An unset adInfo reads as AdInfo's default, so this getter does not return null.
        return adInfo2 == null ? AdInfo.getDefault() : adInfo2;
    }

    public static ConfigMessage7 getDefault() {
        return defaultInstance;
    }
}
