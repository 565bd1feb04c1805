/*
 * Factory that, on each get, reads a Context plus three values from injected providers and returns
 * a new AdRequest wrapping a RequestLogger built from them, bound to the main executor.
 */
package app.core;

import android.content.Context;

public final class ContextSupplier2 implements FactorySource {
    public final Provider2 contextSupplier;
    public final Provider2 clockSupplier;
    public final Provider2 configSupplier;
    public final Provider2 logSupplier;

    /**
     * Parameters are widened to Provider2 here and get casts them back to ContextLookup,
     * ResultProvider and AppContextHolder, so each must really be of that type or get throws
     * ClassCastException.
     */
    public ContextSupplier2(final Provider2 contextSupplier, final ContextLookup configSupplier, final Provider2 clockSupplier, final AppContextHolder logSupplier) {
        this.contextSupplier = (Provider2)contextSupplier;
        this.configSupplier = (Provider2)configSupplier;
        this.clockSupplier = (Provider2)clockSupplier;
        this.logSupplier = (Provider2)logSupplier;
    }

    @Override
    public final Object get() {
        // Nothing is cached: every call builds a fresh RequestLogger and AdRequest from current
        // provider values.
        final Context value = (Context) this.contextSupplier.get();
        final SdkVersionInfo info = ((ContextLookup) this.configSupplier).getDispatchInfo();
        final RequestSpec spec = ((ResultProvider)this.clockSupplier).getTypedValue();
        final ConnectionInfo connectionInfo = ((AppContextHolder)this.logSupplier).getResult();
        return new AdRequest(new RequestLogger(value,info, spec , connectionInfo), ThreadPools.mainExecutor);
    }
}
