/*
 * Message type with a text string and a field list. It creates and registers one shared default
 * instance when the class loads. dynamicMethod answers framework requests by number, returning a
 * marker byte, a schema description, a new instance, a FallbackHolder or the default instance.
 */
package app.core;

@Deprecated
public final class LiteMessage2 extends GeneratedMessage implements Disposable {
    public static final int DEFAULT_TAG = 0;
    private static final LiteMessage2 DEFAULT_INSTANCE;
    private ListSink fields;
    private String text;

    static {
        // Created once at class load and registered under this class, so lookups by class find it.
        DEFAULT_INSTANCE = new LiteMessage2();
        GeneratedMessage.registerDefaultInstance(LiteMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * New instances start with empty text and the shared empty list.
     */
    public LiteMessage2() {
        super();
        this.text = "";
        this.fields = ObjectArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage baseHolder) {
        // Branches on n - 1. n=1 returns byte 1; n=3 returns a DynamicMessage built from
        // DEFAULT_INSTANCE and the field array; n=4 a new empty message; n=5 a FallbackHolder; n=6
        // the default instance. Any other n, including 2, returns null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {"", "", SettingEntry.class};
                return new DynamicMessage(LiteMessage2.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new LiteMessage2();
            }
            case 4: {
                return new FallbackHolder(0);
            }
            case 5: {
                return LiteMessage2.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static LiteMessage2 getDefaultInstance() {
        return LiteMessage2.DEFAULT_INSTANCE;
    }

    public static LiteMessage2 getInstance() {
        return LiteMessage2.DEFAULT_INSTANCE;
    }

    public final ListSink getFields() {
        return this.fields;
    }
}
