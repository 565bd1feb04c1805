/*
 * Supplies one of four kinds of object, chosen by kind. Kinds 0 and 1 pair a listener with the
 * main executor. Kind 2 caches a listener set on a SignalConfig. Any other kind builds a
 * SharedPrefsBundler. The casts in get only succeed when source and context match the kind given
 * at construction.
 */
package app.core;

import android.content.Context;

import java.util.Set;

public final class ProviderFactory9 implements TypedSupplier {
    public final int kind;
    public final ValueProvider2 source;
    public final Object context;

    public ProviderFactory9(ContextProvider contextProvider) {
        DefaultProvider defaultProvider = SharedProviders.defaultProvider;
        // Fixed to the default branch, so get always builds a SharedPrefsBundler from this context
        // provider.
        this.kind = 3;
        this.source = defaultProvider;
        this.context = contextProvider;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.kind) {
            // Kind 0 takes the listener directly from the InstanceProvider's field instead of
            // calling get.
            case 0:
                AdEventListener eventListener = (AdEventListener) ((InstanceProvider) this.source).instance;
                result = new ListenerExecutorPair(new AdEventListenerAdapter(eventListener), ThreadPools.mainExecutor);
                break;
            case 1:
                AdSignalTask endToEndHwAttestationCallback = (AdSignalTask) this.source.get();
                result = new ListenerExecutorPair(endToEndHwAttestationCallback, ThreadPools.mainExecutor);
                break;
            case 2:
                SignalConfig mlEventTracker = (SignalConfig) this.context;
                // The set is fetched on every call, but only the set from the first call reaches
                // the cached ListenerSet2.
                Set signalCallbackSet = (Set) ((SetProvider) this.source).get();
                // Created lazily once and cached on the config
                if (mlEventTracker.settingsProvider == null) {
                    mlEventTracker.settingsProvider = new ListenerSet2(signalCallbackSet);
                }
                result = mlEventTracker.settingsProvider;
                Preconditions.requireNonNullProvides(result);
                break;
            // Any kind other than 0 to 2 lands here, so kind 3 and any larger value behave alike.
            default:
                AdFormat2 provideExecutor = ThreadPools.cachedExecutor;
                Preconditions.requireNonNullProvides(provideExecutor);
                Context appContext = ((ContextProvider) this.context).getContext();
                result = new SharedPrefsBundler(appContext, provideExecutor);
                break;
        }
        return result;
    }

    /**
     * Trusts the caller to pass a context and source whose types suit the chosen kind.
     */
    public ProviderFactory9(Object obj, ValueProvider2 valueProvider2, int i) {
        this.kind = i;
        this.context = obj;
        this.source = valueProvider2;
    }
}
