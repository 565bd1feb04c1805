package app.core;

import android.content.Context;

/**
 * Hands out the context its provider holds; kind is kept as given.
 */
public final class ContextWrapperFactory implements Provider2 {
    public final ValueProvider2 contextProvider;
    public final int kind;

    public ContextWrapperFactory(ValueProvider2 contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Checks.requireNonNullProvides(context);
        return context;
    }
}
