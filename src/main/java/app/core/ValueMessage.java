/*
 * A generated message with one HpkeOptions field. getValue reads an unset field as
 * HpkeOptions.getDefault() instead of null. The static block creates and registers a shared
 * default instance, which parseFrom uses as the decoding template and getConfig uses to start a
 * ServiceHolder builder. The dynamicMethod dispatch answers framework requests for an
 * initialization byte, a one-field schema descriptor, new instances, a builder and the default.
 * setValue writes the field directly, so it must target an instance the caller owns.
 */
package app.core;

public final class ValueMessage extends GeneratedMessage implements ReadOnlyMessage
{
    public static void setValue(ValueMessage value, HpkeOptions key) {
        value.value = key;
    }

    public final HpkeOptions getValue() {
        HpkeOptions hpkePrivateKey = value;
        return hpkePrivateKey == null ? HpkeOptions.getDefault() : hpkePrivateKey;
    }

    public static ValueMessage parseFrom(ByteSequence data, SharedCache registry) throws ParseException {
        return (ValueMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static ServiceHolder getConfig()
    {
        return (ServiceHolder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final ValueMessage DEFAULT_INSTANCE;

    private HpkeOptions value;

    static
    {
        DEFAULT_INSTANCE = new ValueMessage();
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // The code minus 1 selects the answer, so codes 1 and 3 to 6 have answers and any other
        // code returns null.
        switch (method - 1)
        {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] info =  {""};
                ValueMessage defaultInstance = DEFAULT_INSTANCE;
                return new DynamicMessage(defaultInstance, "", info);
            case 3:
                return new ValueMessage();
            case 4:
                return new ServiceHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ValueMessage getDefault()
    {
        return DEFAULT_INSTANCE;
    }
}
