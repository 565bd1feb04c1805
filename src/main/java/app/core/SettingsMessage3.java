/*
 * A generated message type holding an int version, a Policy and a byte-sequence state, with one
 * shared default instance that the static initializer registers with GeneratedMessage. The static
 * mutators write the fields of whichever instance they are given. parseFrom hands decoding to
 * GeneratedMessage with the default instance as template, and dynamicMethod answers the
 * framework's numbered requests. getPolicy substitutes Policy's default when the field is unset.
 */
package app.core;

public final class SettingsMessage3 extends GeneratedMessage implements MessageFactory {
    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    private int version;
    private Policy policy;
    /**
     * State starts as the empty sequence, so getState returns it until setState is called.
     */
    private ByteSequence state = ByteSequence.EMPTY;

    // Generated-message dispatch: returns initialization state, schema info, new instance, builder or default.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method) {
            case 1: return (byte) 1;
            case 3: {
                Object[] objs = new Object[]{"", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", objs);
            }
            case 4: return new SettingsMessage3();
            case 5: return new DefaultMessage2(0);
            case 6: return DEFAULT_INSTANCE;
            // Unrecognized request codes yield null.
            default: return null;
        }
    }

    public static void setPolicy(SettingsMessage3 message, Policy policy) {
        // getClass() on a null policy throws NullPointerException before the assignment, so this
        // setter never stores null.
        policy.getClass();
        message.policy = policy;
    }

    public static void setState(SettingsMessage3 message, ByteStringValue state) {
        message.state = state;
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage3 parseFrom(ByteSequence data, SharedCache extension) throws ParseException {
        return (SettingsMessage3) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extension);
    }

    public static void clearVersion(SettingsMessage3 message) {
        message.version = 0;
    }

    public static DefaultMessage2 getBootstrap() {
        return (DefaultMessage2) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage3 getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Field initializers run in textual order before this block, so DEFAULT_INSTANCE already
        // exists when it is registered.
        GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public final Policy getPolicy() {
        Policy policy = this.policy;
        // An unset policy reads as Policy's default, so callers never receive null here.
        return policy == null ? Policy.getDefaultInstance() : policy;
    }

    public final ByteSequence getState() {
        return this.state;
    }

    public final int getVersion() {
        return this.version;
    }
}
