package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Hands out the executor the graph's shared listener runs on: the main thread of the context its
 * provider gives (as ContextStateFactory does for the other graphs). The request, the parent's
 * lookup and the kind are kept as given.
 */
public final class ContextTaskFactory implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final ResultProvider requestProvider;
    public final Object lookup;
    public final int kind;

    public ContextTaskFactory(ValueProvider2 contextProvider, ResultProvider requestProvider, Object lookup, int kind) {
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Checks.requireNonNullProvides(context);
        return ContextCompat.getMainExecutor(context);
    }
}
