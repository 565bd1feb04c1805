/*
 * Supplies the Context held by a ContextHolder through both the untyped get and the typed
 * getContext, each passing it to CsiUtils.requireNonNullProvides before returning it.
 */
package app.core;

import android.content.Context;

public final class ContextProvider implements TypedSupplier {
    public final ContextHolder module;

    public ContextProvider(ContextHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Context context = this.module.context;
        CsiUtils.requireNonNullProvides(context);
        return context;
    }

    public final Context getContext() {
        Context context = this.module.context;
        CsiUtils.requireNonNullProvides(context);
        return context;
    }
}
