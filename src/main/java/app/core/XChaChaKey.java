/*
 * A generated message with a byte sequence field that starts empty and an int mode field. The
 * static block creates and registers a shared default instance. The one-argument-pair
 * getDefaultInstance doesn't return that default: it parses the given bytes into a new message,
 * using the default as its template. getConfig starts a ListenerHolder builder from the default.
 * The static setters write fields directly on the message they receive. The dynamicMethod dispatch
 * answers framework requests for an initialization byte, a two-field descriptor, a new message, a
 * builder and the default.
 */
package app.core;

public final class XChaChaKey extends GeneratedMessage implements ReadOnlyMessage
{
    public final ByteSequence getExtensions()
    {
        return extensions;
    }

    public final int getMode()
    {
        return mode;
    }

    /**
     * Despite its name, this parses data and can throw ParseException on malformed input.
     */
    public static XChaChaKey getDefaultInstance(ByteSequence data, SharedCache registry) throws ParseException
    {
        return (XChaChaKey) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    private static final XChaChaKey DEFAULT_INSTANCE;

    /**
     * The field has type ByteSequence, so this assignment means a ByteStringValue can be stored
     * there as one.
     */
    public static void setExtensions(XChaChaKey msg, ByteStringValue extensions) {
        msg.extensions = extensions;
    }

    public static void clearMode(XChaChaKey msg)
    {
        msg.mode = 0;
    }

    public static ListenerHolder getConfig()
    {
        return (ListenerHolder) DEFAULT_INSTANCE.createBuilder();
    }

    static
    {
        DEFAULT_INSTANCE = new XChaChaKey();
        GeneratedMessage.registerDefaultInstance(XChaChaKey.class, DEFAULT_INSTANCE);
    }

    private ByteSequence extensions;
    private int mode;

    public XChaChaKey(){
        // The field starts as ByteSequence.EMPTY, so getExtensions doesn't return null on a new
        // message.
        this.extensions = ByteSequence.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // The shift by 1 maps codes 1 and 3 to 6 to answers. Code 2 and unknown codes return null.
        switch (method - 1)
        {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] info =  {"", ""};
                XChaChaKey defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessage(defaultInstance, "", info);
            case 3:
                return new XChaChaKey();
            case 4:
                return new ListenerHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static XChaChaKey getDefault()
    {
        return DEFAULT_INSTANCE;
    }
}
