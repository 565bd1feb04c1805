/*
 * Returns the SdkInfoHolder for the context of the given ContextProvider; the stored provider is
 * cast back to that type to read it.
 */
package app.core;

public final class SignalProvider implements FactorySource
{
    public final ValueProvider2 provider;

    public SignalProvider(ContextProvider provider)
    {
        this.provider = provider;
    }

    @Override public final Object get()
    {
        return SdkInfoHolder.getInstance(((ContextProvider)provider).getContext());
    }
}
