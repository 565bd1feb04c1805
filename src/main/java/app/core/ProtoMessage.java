/*
 * Message type whose single shared default instance is created and registered in the static
 * initializer. dynamicMethod answers requests by number, returning that instance, a new message, a
 * builder, a schema or a flag.
 */
package app.core;

/**
 * A proto message class.
 */
public final class ProtoMessage extends GeneratedMessage implements Disposable {
    private Request schema;
    private SharedCache extensions;
    private int flags;
    private UnknownFields unknownFields;
    private int sizeLimit = 1000;


    private static final ProtoMessage INSTANCE;    // message singleton
    
    static {
        INSTANCE = new ProtoMessage();
        registerDefaultInstance(ProtoMessage.class, INSTANCE);
    }

    public static ProtoMessage getInstance(){
        return INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage converters) {
        // Codes are shifted by one: method 1 maps to case 0 and returns byte 1, and method 6
        // returns INSTANCE. Method 2, and any code outside 1 to 6, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", 
                    NonZeroPredicate.INSTANCE, "", ""};
                return new DynamicMessage(INSTANCE, "",
                    objects);

            case 3:
                return new ProtoMessage();
            case 4:
                return new DefaultMessage();
            case 5:
                return INSTANCE;
        }
    }
}
