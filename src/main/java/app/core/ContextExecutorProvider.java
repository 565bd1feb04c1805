/*
 * Provides a new AdSettings on each get() call, built from the given ContextHolder's context and
 * the shared cached executor in ThreadPools.
 */
package app.core;

import android.content.Context;

public final class ContextExecutorProvider implements FactorySource {
    public final Provider2 executorSource;
    public final Provider2 contextSource;

    public ContextExecutorProvider(ContextHolder provider) {
        CipherProvider cipherProvider = HpkeUtil.cipherProvider;
        this.executorSource = cipherProvider;
        this.contextSource = provider;
    }

    @Override
    public final Object get() {
        AdFormat2 executor = ThreadPools.cachedExecutor;
        Preconditions.requireNonNullProvides(executor);
        // contextSource is cast back to ContextHolder, which holds only because the constructor
        // accepts nothing else.
        Context context = ((ContextHolder) this.contextSource).getContext();
        return new AdSettings(context, executor);
    }
}
