package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the providers of a {@link SetFactory}: providers of single elements and providers of
 * whole collections, each in the order added.
 */
public final class ProviderSetBuilder {
    public final List providers;
    public final List collectionProviders;

    public ProviderSetBuilder() {
        this(0, 0);
    }

    /** The counts only size the two lists. */
    public ProviderSetBuilder(int providerCount, int collectionProviderCount) {
        this.providers = new ArrayList(providerCount);
        this.collectionProviders = new ArrayList(collectionProviderCount);
    }

    public final ProviderSetBuilder addProvider(ValueProvider2 provider) {
        this.providers.add(provider);
        return this;
    }

    /** Same as addProvider; some components call it add. */
    public final ProviderSetBuilder add(ValueProvider2 provider) {
        return addProvider(provider);
    }

    public final ProviderSetBuilder addCollectionProvider(ValueProvider2 collectionProvider) {
        this.collectionProviders.add(collectionProvider);
        return this;
    }

    public final SetFactory build() {
        return new SetFactory(this.providers, this.collectionProviders);
    }
}
