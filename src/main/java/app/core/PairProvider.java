/*
 * Builds an AdRequest from the RequestHandler supplied by the source and the shared cached
 * executor, first passing the executor to Preconditions.requireNonNullProvides.
 */
package app.core;

public final class PairProvider implements FactorySource
{
    public final ValueProvider2 source;

    public PairProvider(ValueProvider2 source)
    {
        this.source = source;
    }

    @Override public final Object get()
    {
        RequestHandler answer = (RequestHandler)source.get();
        AdFormat2 defaultExecutor = ThreadPools.cachedExecutor;
        Preconditions.requireNonNullProvides(defaultExecutor);
        return new AdRequest(answer, defaultExecutor);
    }
}
