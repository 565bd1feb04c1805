/*
 * Message class whose default instance is registered statically, with operations chosen by integer
 * code in dynamicMethod.
 */
package app.core;

public final class DataMessage extends GeneratedMessage implements MessageFactory {
    private static final DataMessage defaultInstance = new DataMessage();
    // Fields are resolved by name through the message schema.
    private int zze;
    private int zzf;
    private DefaultMessage3 zzg;

    static {
        GeneratedMessage.registerDefaultInstance(DataMessage.class, defaultInstance);
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage message) {
        // Worked codes: method 1 gives byte 1, 3 the schema message, 4 a new DataMessage, 5 a
        // DefaultSettings5, 6 the default instance; others give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DataMessage.defaultInstance;
                    }
                    return new DefaultSettings5();
                }
                return new DataMessage();
            }
            // The schema table includes ValidTypeFilter.INSTANCE.
            Object[] objects = {"", "", ValidTypeFilter.INSTANCE, ""};
            DataMessage instance = DataMessage.defaultInstance;
            return new DynamicMessage(instance, "", objects);
        }
        return (byte) 1;
    }

    public static DataMessage getDefaultInstance() {
        return defaultInstance;
    }
}
