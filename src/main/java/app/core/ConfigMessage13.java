/*
 * Message holding a version, a SettingsInfo, a name and a description, with bits in bitField0_
 * recording which fields were set. dynamicMethod answers runtime requests by an integer code, and
 * a default instance is created and registered when the class loads.
 */
package app.core;

public final class ConfigMessage13 extends GeneratedMessage implements MessageFactory {
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The switch is on i - 1, so i = 1 gives the byte 1, i = 3 the field schema, i = 4 a new
        // instance, i = 5 a builder and i = 6 the default instance; i = 2 and any other value give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", VersionVerifier.INSTANCE, "", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new ConfigMessage13();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final ConfigMessage13 DEFAULT_INSTANCE;

    static {
        ConfigMessage13 n = new ConfigMessage13();
        DEFAULT_INSTANCE = n;
        GeneratedMessage.registerDefaultInstance(ConfigMessage13.class, n);
    }

    private int bitField0_;
    private int version;
    private SettingsInfo settings;
    private String name = "";
    private String description = "";

    public static void setSettings(ConfigMessage13 pm, SettingsInfo value) {
        pm.settings = value;
        // Bit 8 marks settings as set; setVersion uses bit 1 and setName bit 2.
        pm.bitField0_ |= 8;

    }

    public static void setVersion(ConfigMessage13 pm) {
        // Always stores 1, whatever the caller wants.
        pm.version = 1;
        pm.bitField0_ |= 1;
    }

    /**
     * Builder made from the default instance; the cast requires createBuilder to return a
     * BaseMessage.
     */
    public static BaseMessage getDefault() {
        return (BaseMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage13 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage13 pm, String s) {
        // A null name throws NullPointerException here, before the bit or the field changes.
        s.getClass();
        pm.bitField0_ |= 2;
        pm.name = s;
    }
}
