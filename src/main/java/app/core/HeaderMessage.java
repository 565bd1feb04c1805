/*
 * Defines a generated message with an int `flags` and a `TextMessage` header. A static block
 * creates and registers the single default instance at class load, and parsing, builders and
 * `dynamicMethod` all work from that instance. `dynamicMethod` maps integer operation codes to the
 * objects the message runtime asks for.
 */
package app.core;

public final class HeaderMessage extends GeneratedMessage
        implements MessageFactory {

    private int flags;
    private TextMessage header;

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return flags;
    }

    public final TextMessage getHeader() {
        TextMessage d = header;
        // An unset header reads as the `TextMessage` default, so this never returns null.
        return d == null ? TextMessage.getDefaultInstanceRef() : d;
    }

    public static void clearFlags(HeaderMessage o) {
        o.flags = 0;
    }

    public static void setHeader(HeaderMessage o, TextMessage v) {
        // A null header throws NullPointerException before the field is touched.
        v.getClass();
        o.header = v;
    }

    public static HeaderMessage parseFrom(ByteSequence data, SharedCache r)
            throws ParseException {
        return (HeaderMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, r);
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage defaultValue) {
        // Subtracting 1 shifts codes to cases. Code 1 gives byte 1, code 3 a `DynamicMessage` over
        // the default instance, code 4 a new message, code 5 a builder and code 6 the default
        // instance. Code 2 and all others give null.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new HeaderMessage();
            case 4:
                return new HeaderMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final HeaderMessage DEFAULT_INSTANCE;

    static {
        // Registration happens once, before any `parseFrom` or `newBuilder` call can use the
        // default instance.
        HeaderMessage h = new HeaderMessage();
        DEFAULT_INSTANCE = h;
        GeneratedMessage.registerDefaultInstance(HeaderMessage.class, h);
    }

    public static HeaderMessageBuilder newBuilder() {
        HeaderMessage h = DEFAULT_INSTANCE;
        return (HeaderMessageBuilder) h.createBuilder();
    }
}
