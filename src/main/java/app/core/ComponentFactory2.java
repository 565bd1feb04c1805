/*
 * Acts as one supplier whose get builds one of five objects, picked by kind, which is fixed at
 * construction: a ClockedTask, a NativeRequest, an AdRequest on the cached executor, a
 * ConnectionTracker, or an AdRequest on the direct executor. Kinds 0 to 3 pick the first four, and
 * any other value falls to the last. The two-provider constructor always selects the last by
 * setting kind 4.
 */
package app.core;

import app.ads.MainHandler;

import java.util.UUID;

import org.json.JSONObject;

public final class ComponentFactory2 implements TypedSupplier {

    public final int kind;
    public final Object source;
    public final ValueProvider2 dependency;

    public ComponentFactory2(
        SubscriptionFactory sources,
        ValueProvider2 weightProvider) {
            kind = 4;
            this.source = sources;
            this.dependency = weightProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:{
                Clock cX = (Clock) dependency.get();
                Timing configurationProvider = (Timing) ((ValueProvider2)source).get();
                return new ClockedTask(cX, configurationProvider);        
            }
            case 1:{
                SdkVersionInfo dataProvider = ((DataProvider)dependency).getInfo();
                @SuppressWarnings({"unused"})
                MainHandler agl = app.core2.ServiceLocator.INSTANCE.network;
                // A fresh random UUID per call gives each NativeRequest a distinct identifier.
                String string = UUID.randomUUID().toString();
                return new NativeRequest(string, dataProvider, "native", new JSONObject(), true);
            }
            case 2:{
                ClearcutEventListener extras = (ClearcutEventListener) dependency.get();
                AdFormat2 signalExecutor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(signalExecutor);
                return new AdRequest(extras, signalExecutor);
            }
            case 3:{
                Clock builderProvider = (Clock) dependency.get();
                ConnectionInfo appContextProvider = ((AppContextHolder)source).getResult();
                return new ConnectionTracker(builderProvider, appContextProvider);
            }
            default:
                AdSessionHandler adLoader = (AdSessionHandler) dependency.get();
                AdFormat2 signalExecutor = ThreadPools.directExecutor;
                return new AdRequest(adLoader, signalExecutor);

        }
    }
    
    

    /**
     * Note the argument order: the first provider becomes dependency and the second becomes
     * source, so kind 0 reads its Clock from the first.
     */
    public ComponentFactory2(ValueProvider2 adLoaderProvider, ValueProvider2 contextProvider, int id){
        kind = id;
        dependency = adLoaderProvider;
        source = contextProvider;
    }
}
