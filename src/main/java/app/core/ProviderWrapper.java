/*
 * Forwards each get to the wrapped PageLoaderFactory and returns whatever it produces at that
 * moment.
 */
package app.core;

public final class ProviderWrapper implements TypedSupplier {
    public final ValueProvider2 provider;

    public ProviderWrapper(PageLoaderFactory pageLoaderFactory) {
        this.provider = pageLoaderFactory;
    }

    @Override
    public final Object get() {
        return ((PageLoaderFactory) this.provider).get();
    }
}
