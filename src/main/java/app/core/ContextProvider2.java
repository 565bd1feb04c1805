/*
 * Supplies a new ContextHandle around the Context taken from the given ContextProvider, each time
 * get() is called.
 */
package app.core;

import android.content.Context;

public final class ContextProvider2 implements TypedSupplier {
    public final ValueProvider2 contextSupplier;

    public ContextProvider2(ContextProvider supplier) {
        this.contextSupplier = supplier;
    }

    @Override
    public final Object get() {
        Context adContext = ((ContextProvider)this.contextSupplier).getContext();
        return new ContextHandle(adContext);
    }
}
