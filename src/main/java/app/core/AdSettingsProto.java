/*
 * A message class with two string fields and a bit field. Its single shared default instance is
 * registered with GeneratedMessage when the class loads, and dynamicMethod hands out that
 * instance, new instances, builders and a DynamicMessage description, chosen by ordinal.
 */
package app.core;

public final class AdSettingsProto extends GeneratedMessage implements MessageFactory {
    private static final AdSettingsProto DEFAULT_INSTANCE = new AdSettingsProto();
    private int bitField0;
    private String id = "";
    private String value = "";

    static {
        GeneratedMessage.registerDefaultInstance(AdSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static AdSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodOrdinal, GeneratedMessage message) {
        int i;

        // The ordinal is shifted down by one. So ordinal 1 returns the byte 1, 3 a DynamicMessage
        // over the default instance, 4 a new message, 5 a new AdSettingsBuilder, 6 the shared
        // default, and 2, 7 or any other value null.
        switch (methodOrdinal - 1) {
            case 0:
                i = 1;
                return (Object)(byte)i;
            case 1:
            case 6:
            default:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                AdSettingsProto adSettingsProto = DEFAULT_INSTANCE;
                return new DynamicMessage(adSettingsProto, "", objArr);
            case 3:
                return new AdSettingsProto();
            case 4:
                return new AdSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
