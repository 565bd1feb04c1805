package app.core;

import android.content.Context;

public final class ServiceProvider6 implements FactorySource
{
    public final Provider2 context;
    public final Provider2 clock;
    public final Provider2 settings;
    public final Provider2 options;

    public ServiceProvider6(Provider2 context, ContextLookup clock, Provider2 settings, ValueProvider options)
    {
        this.context = context;
        this.clock = clock;
        this.settings = settings;
        this.options = options;
    }

    @Override public final Object get()
    {
        Context context0 = (Context)context.get();
        SdkVersionInfo dispatchInfo = ((ContextLookup)clock).getDispatchInfo();
        RequestSpec typedValue = ((ExecutorsHolder)settings).getTypedValue();

        if (typedValue.safeBrowsing != null)
            return new SafeBrowsingTask(context0, dispatchInfo, typedValue.safeBrowsing, typedValue.adData.type);

        return null;
    }
}
