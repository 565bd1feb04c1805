/*
 * A message with no fields whose one default instance is built and registered with
 * GeneratedMessage when the class loads; dynamicMethod serves that instance and related objects by
 * code.
 */
package app.core;

/**
 * The header part of the client options message (WrapperMessage.headerConfig).
 */
public final class HeaderConfig extends GeneratedMessage {
    private static final HeaderConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new HeaderConfig();
        GeneratedMessage.registerDefaultInstance(HeaderConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // Codes shift down by one: 1 gives the byte 1, 3 a DynamicMessage over the default
        // instance, 4 a new instance, 5 a BaseMessage over it and 6 the default instance; any
        // other code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{});
            case 3:
                return new HeaderConfig();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
