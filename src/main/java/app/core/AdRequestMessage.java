/*
 * Message type with one optional config field, built on a default-instance and builder pattern.
 * One shared default instance is created when the class loads and registered with
 * GeneratedMessage. dynamicMethod answers the base class's numbered requests, and a static setter
 * writes the field directly. Readers get the default KeyTemplateMessage when no config has been
 * set.
 */
package app.core;

public final class AdRequestMessage extends GeneratedMessage implements MessageFactory {
    private static final AdRequestMessage DEFAULT_INSTANCE = new AdRequestMessage();
    private KeyTemplateMessage config_;

    public static AdRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdRequestBuilder newConfigBuilder() {
        return (AdRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }


    @Override
    public final Object dynamicMethod(int method, GeneratedMessage other) {
        byte isInitialized = 1;
        // method is one-based: 1 reports initialized (byte 1), 2 returns null, 3 builds a
        // DynamicMessage over the default instance, 4 makes a fresh message, 5 makes a fresh
        // builder and 6 returns the shared default. Any other value yields null.
        switch(method - 1) {
            case 0: {
                return Byte.valueOf(isInitialized);
            }
            case 1: {
                return null;
            }
            case 2: {
                return new DynamicMessage(AdRequestMessage.DEFAULT_INSTANCE, "", new Object[]{""});
            }
            case 3: {
                return new AdRequestMessage();
            }
            case 4: {
                return new AdRequestBuilder(0);
            }
            case 5: {
                return AdRequestMessage.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
    
    public static AdRequestMessage getInstance() {
        return AdRequestMessage.DEFAULT_INSTANCE;
    }

    public final KeyTemplateMessage getConfig() {
        // Falls back to the shared default template instead of returning the unset null field.
        KeyTemplateMessage config = this.config_ == null ? KeyTemplateMessage.getDefaultInstance() : this.config_;
        return config;
    }

    /** The DEM key template (the config). */
    public final EcParams getDefault() {
        return getConfig();
    }

    static {
        // Runs after the field initializer above, so the instance registered here is non-null.
        GeneratedMessage.registerDefaultInstance(AdRequestMessage.class, DEFAULT_INSTANCE);
    }

    public static void setConfig(AdRequestMessage message, KeyTemplateMessage config) {
        message.config_ = config;
    }

    /**
     * The message's builder. Inside this class it stands for the name AdRequestBuilder, which
     * elsewhere in the package is the request parameters builder.
     */
    public static final class AdRequestBuilder extends BaseMessage implements MessageFactory {
        public AdRequestBuilder() {
            super(AdRequestMessage.getDefaultInstance());
        }

        public AdRequestBuilder(int i) {
            super(AdRequestMessage.getDefaultInstance());
        }
    }
}
