package app.core;

public final class SignalProvider implements FactorySource
{
    public final Provider2 provider;

    public SignalProvider(ContextHolder provider)
    {
        this.provider = provider;
    }

    @Override public final Object get()
    {
        return SdkInfoHolder.getInstance(((ContextHolder)provider).getContext());
    }
}
