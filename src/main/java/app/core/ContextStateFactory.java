package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Hands out the executor the graph's shared listener runs on: the main thread of the context its
 * provider gives. The request and configuration inputs are kept as given; the graph builds it with
 * a single kind.
 */
public final class ContextStateFactory implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final ResultProvider requestProvider;
    public final ValueProvider2 configProvider;
    public final int kind;

    public ContextStateFactory(ValueProvider2 contextProvider, ResultProvider requestProvider,
            ValueProvider2 configProvider, int kind) {
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Checks.requireNonNullProvides(context);
        return ContextCompat.getMainExecutor(context);
    }
}
