/*
 * Returns the holder's current fetcher, read on each call and passed to
 * Preconditions.requireNonNullProvides before it is returned.
 */
package app.core;

public final class StoreProvider implements FactorySource
{
    public final AdViewBinding holder;

    public StoreProvider(AdViewBinding holder)
    {
        this.holder = holder;
    }

    @Override public final Object get()
    {
        Object r = holder.fetcher;
        Preconditions.requireNonNullProvides(r);
        return r;
    }
}
