package app.core;

import java.util.concurrent.Executor;

public final class ExecutorPairProvider implements FactorySource
{
    public final Provider2 first;
    public final Provider2 second;

    public ExecutorPairProvider(Provider2 first, Provider2 second)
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
