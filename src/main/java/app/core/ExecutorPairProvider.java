/*
 * On each get call, reads a CompositeListener from the first provider and an Executor from the
 * second, and pairs them in a new AdRequest.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorPairProvider implements FactorySource
{
    public final ValueProvider2 first;
    public final ValueProvider2 second;

    public ExecutorPairProvider(ValueProvider2 first, ValueProvider2 second)
    {
        this.first = first;
        this.second = second;
    }

    @Override public final Object get()
    {
        CompositeListener args = (CompositeListener)first.get();
        Executor cache = (Executor)second.get();
        return new AdRequest(args, cache);
    }
}
