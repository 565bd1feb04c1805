/*
 * Builds one of three loaders, chosen by kind, from four injected providers that are read each
 * time get is called. Kind 0 makes an AdSdkLoader, kind 1 a NativeAssetLoader and any other kind a
 * SignalTask. Each branch casts its providers to the concrete types it needs, so the providers
 * given to the constructor must match the kind or get throws ClassCastException.
 */
package app.core;

import android.content.Context;

public final class ServiceSupplierFactory implements TypedSupplier
{
    public ServiceSupplierFactory(ValueProvider2 valueprovider2, ValueProvider2 valueprovider2_1, ValueProvider2 valueprovider2_2, ValueProvider2 valueprovider2_3, int i)
    {
        firstSupplier = valueprovider2;
        secondSupplier = valueprovider2_1;
        thirdSupplier = valueprovider2_2;
        fourthSupplier = valueprovider2_3;
        kind = i;
    }

    @Override
    public final Object get()
    {
        switch(kind)
        {
        case 0: // '\0'
        {
            Context context = ((ContextProvider)firstSupplier).getContext();
            // Reads the contract straight from the holder's nested field rather than through get.
            ClickListenerHolder contract = ((WebContractHolder)secondSupplier).holder.contract;
            RequestSpec response = ((ResultProvider)thirdSupplier).getTypedValue();
            SdkVersionInfo info = ((DataProvider)fourthSupplier).getInfo();
            return new AdSdkLoader(context, contract, response, info);
        }

        case 1: // '\001'
        {
            PlayerFactory playerfactory = (PlayerFactory)firstSupplier.get();
            // The URL resolver is taken from the factory provider's extras and checked non-null,
            // as is the event router below.
            UrlResolver2 urlresolver2 = (UrlResolver2)((UrlResolverFactory)secondSupplier).provider.extras;
            CsiUtils.requireNonNullProvides(urlresolver2);
            VideoActiveViewListener videoactiveviewlistener = (VideoActiveViewListener)thirdSupplier.get();
            EventRouter eventrouter = (EventRouter)((CheckedProvider)fourthSupplier).provider.get();
            CsiUtils.requireNonNullProvides(eventrouter);
            return new NativeAssetLoader(playerfactory, urlresolver2, videoactiveviewlistener, eventrouter);
        }

        default:
        {
            // This branch ignores firstSupplier and uses the shared cached executor instead,
            // checked non-null.
            AdFormat2 adformat2 = ThreadPools.cachedExecutor;
            CsiUtils.requireNonNullProvides(adformat2);
            SessionCache sessioncache = (SessionCache)secondSupplier.get();
            ConnectionInfo adrequestsnapshot = ((LazyResultSupplier)thirdSupplier).getResult();
            String s = (String)fourthSupplier.get();
            return new SignalTask(adformat2, sessioncache, adrequestsnapshot, s);
        }
        }
    }

    public final int kind;
    public final ValueProvider2 firstSupplier;
    public final ValueProvider2 secondSupplier;
    public final ValueProvider2 thirdSupplier;
    public final ValueProvider2 fourthSupplier;
}
