/*
 * Carries no fields; its dynamicMethod answers with a fresh message, the shared default instance
 * or an AdConfigMessage2 builder.
 */
package app.core;

/**
 * The message AdConfigMessage2 and ThrowsBridgeDefaults build; no caller reads a field of it, so
 * it carries none.
 */
public final class SettingsMessage7 extends GeneratedMessage implements MessageFactory {
    private static final SettingsMessage7 DEFAULT_INSTANCE;

    static {
        // Built into a local first, then published and registered, so the registry and
        // DEFAULT_INSTANCE hold the same object.
        SettingsMessage7 defaultInstance = new SettingsMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage7.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsMessage7();
            case 4:
                // Method 5 yields an AdConfigMessage2 seeded with 0 rather than a plain
                // BaseMessage.
                return new AdConfigMessage2(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
