package app.core;

import android.content.Context;

/** Gives the app context the cache is kept in. */
public final class CacheLoader implements TypedSupplier {
    public final ContextProvider contextProvider;

    public CacheLoader(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Context get() {
        return contextProvider.getContext();
    }
}
