/*
 * Supplies the AppConfig held in an EventBus's value field after checking that it is non-null. The
 * cast throws if the value is another type.
 */
package app.core;

public final class ValueSupplier2 implements TypedSupplier {
    public final EventBus provider;

    public ValueSupplier2(EventBus provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AppConfig config = (AppConfig) this.provider.value;
        Preconditions.requireNonNullProvides(config);
        return config;
    }
}
