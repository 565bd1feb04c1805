/*
 * FactorySource with two products chosen by kind. Kind 0, set by either two-argument constructor,
 * wraps the PlaybackStateListener from fallback in an AdRequest on the main executor. Kind 1, set
 * by the one-argument constructor, builds a RequesterSource from the shared cached executor and
 * the source's ConnectionInfo.
 */
package app.core;

import app.ui.Utils;

public final class ProviderSupplier2 implements FactorySource {
    public final int kind;
    public final Object source;
    public final ValueProvider2 fallback;

    public ProviderSupplier2(final Utils source, final ValueProvider2 fallback) {
        this.kind = 0;
        this.source = source;
        this.fallback = fallback;
    }

    /** Same as the Utils form: the graphs that keep their state in a StateHolder pass that. */
    public ProviderSupplier2(final StateHolder source, final ValueProvider2 fallback) {
        this.kind = 0;
        this.source = source;
        this.fallback = fallback;
    }

    /**
     * Here source must be an AppContextHolder, since get casts it to one to read the
     * ConnectionInfo.
     */
    public ProviderSupplier2(final ValueProvider2 source) {
        this.kind = 1;
        this.fallback = HpkeUtil.cipherProvider;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // fallback must supply a PlaybackStateListener or the cast throws; each call makes
                // a new AdRequest.
                return new AdRequest( ((PlaybackStateListener)this.fallback.get()),  ThreadPools.mainExecutor);
            }
            default: {
                final AdFormat2 executor = ThreadPools.cachedExecutor;
                // The shared cached executor is checked before use, ahead of reading the
                // connection info.
                Checks.checkNotNull(executor);
                final ConnectionInfo connectionInfo = ((AppContextHolder)this.source).getResult();
                return new RequesterSource(executor, connectionInfo);
            }
        }
    }
}
