/*
 * Message type holding a Policy settings field and an integer version, with one shared default
 * instance. It can be parsed from a ByteSequence, and builders come from createBuilder. Static
 * setters write the fields directly. getSettings substitutes the default Policy when nothing has
 * been set, while version starts at 0.
 */
package app.core;

public final class AdSettingsMessage extends GeneratedMessage implements MessageFactory {
    private static final AdSettingsMessage DEFAULT_INSTANCE;
    private Policy settings_;
    private int version_;

    public static AdSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdSettingsMessage parseFrom(ByteSequence data, SharedCache extensionRegistry)
        throws ParseException {
        // Parses with the default instance as the prototype; malformed data surfaces as
        // ParseException.
        return (AdSettingsMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new AdSettingsMessage();
    }

    public static AdSettingsBuilder newBuilder() {
        return (AdSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage other) {
        byte isInitialized = 1;
        // Uses the same one-based dispatch as AdRequestMessage: 5 returns an AdSettingsBuilder,
        // and any out-of-range value gives null.
        switch(method - 1) {
            case 0: {
                return Byte.valueOf(isInitialized);
            }
            case 1: {
                return null;
            }
            case 2: {
                return new DynamicMessage(AdSettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new AdSettingsMessage();
            }
            case 4: {
                return new AdSettingsBuilder(0);
            }
            case 5: {
                return AdSettingsMessage.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final Policy getSettings() {
        Policy settings = this.settings_ == null ? Policy.getDefaultInstance() : this.settings_;
        return settings;
    }

    public final int getVersion() {
        return this.version_;
    }
    
    public static AdSettingsMessage getInstance() {
        return AdSettingsMessage.DEFAULT_INSTANCE;
    }

    static {
        // Must stay after the block that assigns DEFAULT_INSTANCE: static blocks run in textual
        // order, so swapping them would register null.
        GeneratedMessage.registerDefaultInstance(AdSettingsMessage.class, AdSettingsMessage.DEFAULT_INSTANCE);
    }

    public static void setVersion(AdSettingsMessage message, int version) {
        message.version_ = version;
    }

    public static void setSettings(AdSettingsMessage message, Policy settings) {
        message.settings_ = settings;
    }
}
