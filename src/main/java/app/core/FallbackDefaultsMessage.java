/*
 * A message with no fields. Its single default instance is made and registered with
 * GeneratedMessage as the class loads. dynamicMethod hands out new instances, a DefaultMessageLite
 * built with 0, or the shared default.
 */
package app.core;

/**
 * Message built by {@link DefaultMessageLite}. No field of it is read or set anywhere, so its schema lists none.
 */
public final class FallbackDefaultsMessage extends GeneratedMessage {
    private static final FallbackDefaultsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FallbackDefaultsMessage();
        GeneratedMessage.registerDefaultInstance(FallbackDefaultsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // After the shift down by one, request 2 and anything outside 1 to 6 fall to the default
        // branch and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FallbackDefaultsMessage();
            case 4:
                return new DefaultMessageLite(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static FallbackDefaultsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
