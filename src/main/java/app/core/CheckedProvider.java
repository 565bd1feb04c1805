/*
 * On each get, fetches the wrapped provider's value, casts it to ProvidedComponent and passes it
 * to requireNonNullProvides before returning it.
 */
package app.core;

public final class CheckedProvider implements FactorySource {
    public final Provider2 provider;

    public CheckedProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ProvidedComponent value = ((ProvidedComponent) provider.get());
        Preconditions.requireNonNullProvides(value);
        return value;
    }
}
