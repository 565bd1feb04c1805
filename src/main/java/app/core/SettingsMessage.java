/*
 * Holds a boolean and an int, each with a presence bit in bitField0_ that its static setter
 * raises; the getters return false and 0 until set, and newBuilder starts from the shared default
 * instance.
 */
package app.core;

/**
 * The timing settings of a preload pool entry a cache hit reports: whether its timer was running
 * and how many times it ran. Built through a MessageBuilder.
 */
public final class SettingsMessage extends GeneratedMessage implements Disposable {
    /**
     * Set in this initializer, which runs before the static block at the end, so registration
     * never sees null.
     */
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField0_;
    private boolean enabled_;
    private int count_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Method 4 lands on case 3 and returns a fresh message; method 2 falls to default and
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final int getCount() {
        return this.count_;
    }

    public static void setEnabled(SettingsMessage message, boolean enabled) {
        // Bit 1 marks enabled_; setting both fields leaves bitField0_ at 3.
        message.bitField0_ |= 1;
        message.enabled_ = enabled;
    }

    public static void setCount(SettingsMessage message, int count) {
        message.bitField0_ |= 2;
        message.count_ = count;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
