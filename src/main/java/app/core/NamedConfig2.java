/*
 * A message class with one string name field and a presence bit, whose default instance is
 * registered when the class loads. Static helpers set the name on a message and create builders
 * from that instance.
 */
package app.core;

public final class NamedConfig2 extends GeneratedMessage implements MessageFactory {
    private static final NamedConfig2 DEFAULT_INSTANCE = new NamedConfig2();
    private int bitField0;
    private String name = "";

    static {
        GeneratedMessage.registerDefaultInstance(NamedConfig2.class, DEFAULT_INSTANCE);
    }

    public static NamedConfig2 getParserInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(NamedConfig2 message, String name) {
        // Sets bit 1 of bitField0 to mark the name as present, then stores the value exactly as
        // passed.
        message.bitField0 |= 1;
        message.name = name;
    }

    public static NamedConfigBuilder getDefaultValue() {
        // Returns the builder made by the default instance's createBuilder, cast to
        // NamedConfigBuilder.
        return (NamedConfigBuilder)((GeneratedMessage)DEFAULT_INSTANCE).createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodOrdinal, GeneratedMessage message) {
        // Ordinal 5 builds a NamedConfigBuilder with argument 0. Ordinal 1 gives the byte 1, 3 a
        // DynamicMessage, 4 a new message, 6 the default instance, and the rest null.
        switch (methodOrdinal - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
            default:
                return null;
            case 2:
                Object[] objs = {"", ""};
                NamedConfig2 defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessage(defaultInstance, "", objs);
            case 3:
                return new NamedConfig2();
            case 4:
                return new NamedConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
