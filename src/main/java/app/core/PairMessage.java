/*
 * Generated-message type holding two byte sequences, a KeyFormatMessage config and an int bit
 * field, with one shared default registered when the class loads. Static setters write the fields
 * directly. getConfig substitutes the KeyFormatMessage default when config is unset, and parseFrom
 * decodes bytes against the shared default.
 */
package app.core;

public final class PairMessage  extends GeneratedMessage implements MessageFactory
{
    private ByteSequence first;
    private ByteSequence second;
    private KeyFormatMessage config;
    private int bits;
    private static final PairMessage DEFAULT_INSTANCE;
    public static void clearBits( PairMessage m1 ) {
        m1.bits = 0;
    }
    public static void setConfig(PairMessage m1, KeyFormatMessage m2 ) {
        // getClass works as a null check: it throws NullPointerException before a null config can
        // be stored.
        m2.getClass();
        m1.config=m2;
    }

    @Override
    public final Object dynamicMethod(int method , GeneratedMessage arg ) {
        // Method 1 returns byte 1, 3 a DynamicMessage over the default with four entries, 4 a new
        // instance, 5 a DefaultScheduler builder and 6 the default. Every other number returns
        // null.
        switch (method - 1) {
            default:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new DefaultScheduler(0);
            case 3:
                return new PairMessage();
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 0:
                return (byte)1;
        }
    }

    public final KeyFormatMessage getConfig() {
        KeyFormatMessage m2 = config;
        // A null config reads as the KeyFormatMessage default, so this getter never returns null.
        if(m2!=null) return m2;
        return KeyFormatMessage.getDefaultInstance();
    }

    public final ByteSequence getFirst() {
        return first;
    }

    public final ByteSequence getSecond() {
        return second;
    }

    static {
        PairMessage instance = new PairMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(PairMessage.class, instance);
    }
    public static PairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBits() {
        return bits;
    }
    public static PairMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Unlike setConfig this has no null check, so a null source is stored and later returned by
     * getSecond.
     */
    public static void setSecond( PairMessage m1 , ByteStringValue source ) {
        m1.second=source;
    }

    public static void setFirst( PairMessage m1 , ByteStringValue source ) {
        m1.first=source;
    }

    public static DefaultScheduler newBuilder() {
        return (DefaultScheduler) DEFAULT_INSTANCE.createBuilder();
    }

    public static PairMessage parseFrom( ByteSequence source , SharedCache extensionRegistryLite) throws ParseException {
        return (PairMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, source, extensionRegistryLite);
    }
    /**
     * Both byte fields start as ByteSequence.EMPTY, not null, so getFirst and getSecond return
     * EMPTY until set.
     */
    public PairMessage() {
        first = ByteSequence.EMPTY;
        second = ByteSequence.EMPTY;
    }
}
