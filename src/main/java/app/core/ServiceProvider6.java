/*
 * Creates a SafeBrowsingTask from the context, the dispatch info, and the safe-browsing settings
 * and base URL from the request spec. It returns null when the spec has no safe-browsing settings.
 */
package app.core;

import android.content.Context;

public final class ServiceProvider6 implements FactorySource
{
    public final ValueProvider2 context;
    public final ValueProvider2 clock;
    public final ValueProvider2 settings;
    public final ValueProvider2 options;

    public ServiceProvider6(ValueProvider2 context, ValueProvider2 clock, ValueProvider2 settings, ValueProvider2 options)
    {
        this.context = context;
        this.clock = clock;
        this.settings = settings;
        this.options = options;
    }

    @Override public final Object get()
    {
        Context context0 = (Context)context.get();
        // The clock and settings providers are cast to ContextLookup and ResultProvider and read
        // through those typed getters instead of get, so they must be of those types.
        SdkVersionInfo dispatchInfo = ((ContextLookup)clock).getDispatchInfo();
        RequestSpec typedValue = ((ResultProvider)settings).getTypedValue();

        if (typedValue.safeBrowsing != null)
            return new SafeBrowsingTask(context0, dispatchInfo, typedValue.safeBrowsing, typedValue.adData.baseUrl);

        return null;
    }
}
