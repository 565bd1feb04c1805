/*
 * Message holding a list of RenderItem entries and an int bit field, with one shared default
 * instance registered when the class loads. Static helpers change a given instance, and
 * dynamicMethod returns instances, a builder or the message schema for each request code.
 */
package app.core;

public final class RenderConfigMessage
extends GeneratedMessage
implements MessageFactory {
    private static final RenderConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private ListSink<RenderItem> values = ObjectArrayList.EMPTY;

    static {
        RenderConfigMessage renderConfigMessage;
        DEFAULT_INSTANCE = renderConfigMessage = new RenderConfigMessage();
        GeneratedMessage.registerDefaultInstance(RenderConfigMessage.class, renderConfigMessage);
    }

    public static void addValue(RenderConfigMessage renderConfigMessage, RenderItem renderItem) {
        ListSink<RenderItem> list = renderConfigMessage.values;
        // The list starts as the shared empty list, and a list that can't be modified is replaced
        // by a mutable copy before the add, so it is never written to.
        if (!list.isModifiable()) {
            renderConfigMessage.values = GeneratedMessage.mutableCopy(list);
        }
        renderConfigMessage.values.add(renderItem);
    }

    public static DefaultInstanceMessage newBuilder() {
        return (DefaultInstanceMessage)DEFAULT_INSTANCE.createBuilder();
    }

    public static RenderConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setBitField(RenderConfigMessage renderConfigMessage, int n) {
        renderConfigMessage.bitField = n;
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessage message) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 the schema, 4 a new message, 5 a
        // builder and 6 the default instance. Code 2 and any other code give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", RenderItem.class};
                RenderConfigMessage renderConfigMessage = DEFAULT_INSTANCE;
                return new DynamicMessage(renderConfigMessage, "", objectArray);
            }
            case 3: {
                return new RenderConfigMessage();
            }
            case 4: {
                return new DefaultInstanceMessage(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }
}
