/*
 * Chooses which object get() builds from switching_field. 0 wraps a ContextFactory's backend in
 * LazyHolder2, and 1 builds a ServiceRegistry on a ClockSource. Any other value ignores source and
 * wraps the cached executor from ThreadPools.
 */
package app.core;

public final class ServiceProvider implements FactorySource {
    public final Provider2 source;
    public final int switching_field;

    public ServiceProvider(Provider2 provider, int i) {
        this.switching_field = i;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0: {
                // Each case casts source.get() to a different type, so the index given at
                // construction must match what the provider yields.
                ContextFactory factory = (ContextFactory) this.source.get();
                return new LazyHolder2(factory.backend);
            }
            case 1: {
                ClockSource clock = (ClockSource) this.source.get();
                return new ServiceRegistry(clock);
            }
            default: {
                AdFormat2 executor = ThreadPools.cachedExecutor;
                Preconditions.requireNonNullProvides(executor);
                return new ExecutorWrapper(executor);
            }
        }
    }
}
