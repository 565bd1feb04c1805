/*
 * Builds a fresh AdComponents on each get() call by pulling a task, a session, a resolver and an
 * invoker from four injected providers, in that order, and casting each to the type AdComponents
 * expects. A provider that returns an object of another type makes get() throw ClassCastException
 * before anything is built.
 */
package app.core;

public final class AdComponentsProvider implements TypedSupplier {
    public final ValueProvider2 taskProvider;
    public final ValueProvider2 configProvider;
    public final ValueProvider2 resolverProvider;
    public final ValueProvider2 invokerProvider;

    public AdComponentsProvider(ValueProvider2 taskProvider, ValueProvider2 configProvider, ValueProvider2 resolverProvider, TypedSupplier invokerProvider) {
        this.taskProvider = taskProvider;
        this.configProvider = configProvider;
        this.resolverProvider = resolverProvider;
        this.invokerProvider = invokerProvider;
    }

    @Override
    public final AdComponents get() {
        ScheduledAdRequestTask task = (ScheduledAdRequestTask) this.taskProvider.get();
        AdSession componentConfig = (AdSession) this.configProvider.get();
        RequestResolver resolver = (RequestResolver) this.resolverProvider.get();
        Invoker invoker = (Invoker) this.invokerProvider.get();
        return new AdComponents(task, componentConfig, resolver, invoker);
    }
}
