/*
 * Wraps the AdHost taken from the provider in a new DelegatingAdListener on each get; any other
 * value type throws ClassCastException.
 */
package app.core;

public final class EpProviderFactory implements TypedSupplier {
    public final ValueProvider2 source;

    public EpProviderFactory(ValueProvider2 provider) {
        this.source = provider;
    }

    @Override
    public final Object get() {
        AdHost endpoint = (AdHost) this.source.get();
        return new DelegatingAdListener(endpoint);
    }
}
