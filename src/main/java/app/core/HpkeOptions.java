/*
 * A message with no fields whose default instance is created and registered once at class load;
 * getDefault and dynamicMethod code 6 both return that same object.
 */
package app.core;

/** The HPKE key message a ValueMessage holds; unset, its default instance stands in. */
public final class HpkeOptions extends GeneratedMessage implements MessageFactory {
    private static final HpkeOptions DEFAULT_INSTANCE;

    static {
        HpkeOptions defaultInstance = new HpkeOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(HpkeOptions.class, defaultInstance);
    }

    public static HpkeOptions getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // Codes shift down by one; only 1, 3, 4 and 6 have cases, so 2, 5 and any other code give
        // null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HpkeOptions();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
