/*
 * Wraps the delegate's DataSource2 in a GcacheDataSource configured from the Versions source: its
 * context, cache key and flags, plus a ReadHandler bound to the same Versions.
 */
package app.core;

public final class ProviderFactory2 implements ResultProvider2, Callback {
    public final Object source;
    public final Object delegate;

    @Override
    public final DataSource2 getResult() {
        final Versions versions = (Versions) source;
        ResultProvider2 provider = (ResultProvider2) delegate;
        // The delegate is asked for its result on every call, so each call yields a new wrapper.
        return new GcacheDataSource(versions.context, provider.getResult(), versions.cacheKey, versions.cacheFlags, versions,
                new ReadHandler(2, versions));
    }

    public ProviderFactory2(Object source, Object delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object o) {
        AccountResponse response = (AccountResponse) o;
    }
}
