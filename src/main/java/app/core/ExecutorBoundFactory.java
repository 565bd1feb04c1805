/*
 * Builds a new ScheduledLoader on every get() from four injected providers: ad services, a remote
 * boolean service, a runnable and an executor. The first three are stored as ValueProvider2 and
 * cast back in get(), so they must be the concrete types the constructor takes.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements TypedSupplier {
    public final ValueProvider2 firstProvider;
    public final ValueProvider2 secondProvider;
    public final ValueProvider2 thirdProvider;
    public final ValueProvider2 executorProvider;

    public ExecutorBoundFactory(ConfigProvider firstProvider, ProfileSupplier secondProvider, TaskHolder thirdProvider, ValueProvider2 executorProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.executorProvider = executorProvider;
    }

    @Override // app.core.TypedSupplier
    public Object get() {
        AdServices adServices = ((ConfigProvider) this.firstProvider).get();
        RemoteBooleanService booleanService = (RemoteBooleanService) ((ProfileSupplier) this.secondProvider).source.service;
        // A null service throws NullPointerException here, before any loader is built.
        Preconditions.requireNonNullProvides(booleanService);
        Runnable runnable = (Runnable) ((TaskHolder) this.thirdProvider).handler.runnable;
        Executor executor = (Executor) this.executorProvider.get();
        return new ScheduledLoader(adServices, booleanService, runnable, executor);
    }
}
