/*
 * A generated message with a name field that starts as an empty string and an optional
 * HpkeParameters field. The static block creates and registers one shared default instance, which
 * the parse method uses as the template for decoding bytes. The dynamicMethod dispatch answers the
 * framework's requests for an initialization byte, a schema descriptor, new instances, a builder
 * and the default. getInfo never returns null, so hasInfo is the only way to tell an unset field
 * from one set to the default.
 */
package app.core;

public final class InfoMessage extends GeneratedMessage implements ReadOnlyMessage
{
    public static InfoMessage parseFrom(ByteSequence data, SharedCache extensionRegistry) throws ParseException {
        return (InfoMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InfoMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static InfoMessage getInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public final String getName()
    {
        return name;
    }

    public final boolean hasInfo()
    {
        return info != null;
    }

    private static final InfoMessage DEFAULT_INSTANCE;

    private HpkeParameters info;
    private String name;

    public final HpkeParameters getInfo()
    {
        HpkeParameters hpkeParams = info;
        // An unset field reads as HpkeParameters.getDefault() rather than null.
        return hpkeParams == null ? HpkeParameters.getDefault() : hpkeParams;
    }

    static
    {
        DEFAULT_INSTANCE = new InfoMessage();
        GeneratedMessage.registerDefaultInstance(InfoMessage.class, DEFAULT_INSTANCE);
    }

    public InfoMessage()
    {
        super();
        name = "";
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // The switch subtracts 1 from the method code, so code 1 gives the byte 1 and codes 3 to 6
        // give the descriptor, a new message, a builder and the default. Code 2 and any other code
        // give null.
        switch (method - 1)
        {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The field info is two entries, matching the two declared fields.
                Object[] info =  {"", ""};
                InfoMessage defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessage(defaultInstance, "", info);
            case 3:
                return new InfoMessage();
            case 4:
                return new DefaultTimer(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
