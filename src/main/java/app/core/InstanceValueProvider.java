package app.core;

/**
 * A provider that always hands out the one instance it was given.
 */
public final class InstanceValueProvider implements ValueProvider2 {
    public final Object instance;

    public InstanceValueProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
