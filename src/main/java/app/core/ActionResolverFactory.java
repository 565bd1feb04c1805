package app.core;

/**
 * Builds a new ActionResolver over the graph's service registry on each get().
 */
public final class ActionResolverFactory implements TypedSupplier {
    public final ValueProvider2 registryProvider;

    public ActionResolverFactory(ValueProvider2 registryProvider) {
        this.registryProvider = registryProvider;
    }

    @Override
    public final ActionResolver get() {
        return new ActionResolver((ServiceRegistry) this.registryProvider.get());
    }
}
