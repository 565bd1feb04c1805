/*
 * Message class whose single default instance is registered in the static block, with operations
 * dispatched by integer code in dynamicMethod.
 */
package app.core;

public final class ConfigMessage15 extends GeneratedMessage implements MessageFactory {
    private static final ConfigMessage15 defaultInstance = new ConfigMessage15();
    // Fields are resolved by name through the message schema.
    private int zze;
    private SettingsHolder zzf;
    private int zzh;
    private ExtrasMessage zzi;
    /**
     * The repeated field starts as the shared ObjectArrayList.EMPTY.
     */
    private ListSink zzg = ObjectArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage15.class, defaultInstance);
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage message) {
        // Worked codes: method 1 gives byte 1, 3 the schema message, 4 a new ConfigMessage15, 5 a
        // DefaultAdRequest, 6 the default instance; 2 and others give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return ConfigMessage15.defaultInstance;
                    }
                    return new DefaultAdRequest();
                }
                return new ConfigMessage15();
            }
            // The schema's object table references SettingsPayload.class and
            // NonZeroPredicate.INSTANCE.
            Object[] objects = {"", "", "", SettingsPayload.class, "", NonZeroPredicate.INSTANCE, ""};
            ConfigMessage15 instance = ConfigMessage15.defaultInstance;
            return new DynamicMessage(instance,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public static ConfigMessage15 getDefaultInstance() {
        return defaultInstance;
    }
}
