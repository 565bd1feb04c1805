/*
 * Provider that, on every get, pulls a config, context, executor and clock from its four providers
 * and builds a new ContextSignalLoader from them. Each result is cast to the type the loader
 * needs. A wrong binding therefore fails with ClassCastException when get runs, not when this
 * object is built.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorContextProvider implements FactorySource {
    public final Provider2 configProvider;
    public final Provider2 contextProvider;
    public final Provider2 executorProvider;
    public final Provider2 clockProvider;

    public ExecutorContextProvider(
            final ValueSupplier configProvider,
            final Provider2 contextProvider,
            final Provider2 executorProvider,
            final Provider2 clockProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        RequestHandler config = (RequestHandler) configProvider.get();
        Context context = (Context) contextProvider.get();
        Executor executor = (Executor) executorProvider.get();
        PlayerFactory clock = (PlayerFactory) clockProvider.get();
        return new ContextSignalLoader(config, context, executor, clock);
    }
}
