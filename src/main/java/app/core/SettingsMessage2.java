/*
 * A generated message with one int field named mode. The static block creates and registers a
 * shared default instance. setMode can write only the fixed value 16, and getConfig starts a
 * TimelineHolder builder from the default. The dynamicMethod dispatch answers the framework's
 * requests for an initialization byte, a schema descriptor, a new message, a builder and the
 * default instance.
 */
package app.core;

public final class SettingsMessage2 extends GeneratedMessage implements ReadOnlyMessage
{
    /**
     * Writes the field directly on the given message, so callers must pass an instance they own
     * rather than the shared default.
     */
    public static void setMode(SettingsMessage2 msg)
    {
        msg.mode = 16;
    }

    public final int getMode()
    {
        return mode;
    }

    private static final SettingsMessage2 DEFAULT_INSTANCE;

    public static TimelineHolder getConfig()
    {
        return (TimelineHolder) DEFAULT_INSTANCE.createBuilder();
    }

    static
    {
        DEFAULT_INSTANCE = new SettingsMessage2();
        GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    private int mode;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message)
    {
        // Codes are shifted down by 1, so codes 1 and 3 to 6 have answers and every other code
        // returns null.
        switch (method - 1)
        {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = new Object[]{""};
                SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessage(defaultInstance, "", info);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new TimelineHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static SettingsMessage2 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage2 getDefault()
    {
        return DEFAULT_INSTANCE;
    }
}
