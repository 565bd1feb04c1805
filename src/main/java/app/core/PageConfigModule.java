package app.core;

import java.util.concurrent.Executor;

/**
 * Builds a screen's page config from the header, the stored session, the executor, the page count
 * and the scheduler, each read from its provider.
 */
public final class PageConfigModule implements TypedSupplier {
    public final ValueProvider2 headerProvider;
    public final ValueProvider2 sessionProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 pageCountProvider;
    public final ValueProvider2 schedulerProvider;

    public PageConfigModule(ValueProvider2 headerProvider, ValueProvider2 sessionProvider, ValueProvider2 executorProvider,
            ValueProvider2 pageCountProvider, ValueProvider2 schedulerProvider) {
        this.headerProvider = headerProvider;
        this.sessionProvider = sessionProvider;
        this.executorProvider = executorProvider;
        this.pageCountProvider = pageCountProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Checks.requireNonNullProvides(executor);
        return new PageConfig(this.headerProvider.get(), this.sessionProvider.get(), executor,
                this.pageCountProvider.get(), this.schedulerProvider.get());
    }
}
