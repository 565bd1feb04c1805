/*
 * A generated message type with a shared default instance that the static block registers. Its
 * dynamicMethod switch hands out per-operation objects by numeric code: an initialization byte, a
 * schema description, new instances, a builder and the default instance.
 */
package app.core;

public final class ConfigMessage8 extends GeneratedMessage implements MessageFactory {
    private static final ConfigMessage8 DEFAULT_INSTANCE = new ConfigMessage8();
    private int bitField;
    private String name = "";
    private String version = "";
    private int format = 4;
    private ListSink items = ObjectArrayList.EMPTY;
    private String label = "";
    private String locale = "";
    /**
     * extraItems starts as the same empty list object as items, so both hold the shared empty
     * sentinel until one is replaced.
     */
    private ListSink extraItems = items;
    private double ratio;
    private int count;
    private boolean enabled;
    private boolean active;
    private boolean verified;
    private boolean synced;
    private boolean cached;

    public static ConfigMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // The code is shifted by one. Code 1 returns the constant byte 1, 3 the schema, 4 a fresh
        // instance, 5 a builder and 6 the default instance; code 2 and all others return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema array lists entries in order, mixing strings with ConfigEntry.class
                // and two singleton objects.
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ValidTypeFilter.INSTANCE, "", "", "", "", "", "", ConfigEntry.class, "", "", StatusVerifier.INSTANCE, "", "", "", ""});
            case 3:
                return new ConfigMessage8();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage8.class, DEFAULT_INSTANCE);
    }
}
