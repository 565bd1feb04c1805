package app.core;

/**
 * A provider that holds one instance given up front and returns it on every call.
 */
public final class InstanceProvider implements Provider2 {
    public static final InstanceProvider NULL_INSTANCE = new InstanceProvider(null);
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    /** The instance must not be null. */
    public static InstanceProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceProvider(instance);
    }

    /** A null instance gives the shared provider of null. */
    public static InstanceProvider ofNullable(Object instance) {
        return instance == null ? NULL_INSTANCE : new InstanceProvider(instance);
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
