/*
 * Builds a new AdManagerImpl from twelve injected providers on each get() call. The constructor
 * only stores the providers. get() then resolves them in a fixed order. Some are read through
 * typed accessors on their concrete classes: getContext, getInfo, the RuntimeFactory's held
 * context and the SignalProvider's inner provider. The rest are read through Provider2.get(). The
 * twelve results go to the AdManagerImpl constructor in the same order as the fields are read.
 */
package app.core;

import android.content.Context;

public final class AdRuntimeFactory implements FactorySource {
    public final Provider2 cacheProvider;
    public final Provider2 clockProvider;
    public final Provider2 componentProvider;
    public final Provider2 configProvider;
    public final Provider2 contextProvider;
    public final Provider2 dbProvider;
    public final Provider2 pingProvider;
    public final Provider2 requestProvider;
    public final Provider2 runtimeProvider;
    public final Provider2 settingsProvider;
    public final Provider2 storageProvider;
    public final Provider2 tokenProvider;

    /**
     * Parameter names do not match the fields they fill, so go by the assignments below:
     * mainHandlerProvider becomes contextProvider, and baseChannelProvider becomes
     * storageProvider. The ContextHolder, DataProvider, RuntimeFactory and SignalProvider
     * arguments are downcast back to those types in get(), so passing any other Provider2 in those
     * positions fails there with ClassCastException.
     */
    public AdRuntimeFactory(ContextHolder mainHandlerProvider, DataProvider baseChannelProvider, Provider2 loggerWrapperProvider, Provider2 memoryCheckerProvider, Provider2 sessionFlusherProvider, Provider2 refreshSchedulerProvider, Provider2 sendContextProvider, Provider2 configCacheDirProvider, Provider2 configCryptoProvider, RuntimeFactory adTrackerFactoryProvider, Provider2 baseLoginCallbackProvider, SignalProvider anrInfoProvider) {
        this.contextProvider = mainHandlerProvider;
        this.storageProvider = baseChannelProvider;
        this.clockProvider = loggerWrapperProvider;
        this.pingProvider = memoryCheckerProvider;
        this.configProvider = sessionFlusherProvider;
        this.cacheProvider = refreshSchedulerProvider;
        this.settingsProvider = sendContextProvider;
        this.dbProvider = configCacheDirProvider;
        this.tokenProvider = configCryptoProvider;
        this.runtimeProvider = adTrackerFactoryProvider;
        this.requestProvider = baseLoginCallbackProvider;
        this.componentProvider = anrInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder) this.contextProvider).getContext();
        SdkVersionInfo channel = ((DataProvider) this.storageProvider).getInfo();
        SignalGenerator timeSource = (SignalGenerator) this.clockProvider.get();
        RequestResolver memoryChecker = (RequestResolver) this.pingProvider.get();
        Task sessionFlusher = (Task) this.configProvider.get();
        AdInitializer refreshScheduler = (AdInitializer) this.cacheProvider.get();
        InstanceIdProvider sendContext = (InstanceIdProvider) this.settingsProvider.get();
        SessionCache configCacheDir = (SessionCache) this.dbProvider.get();
        VolumeController configCrypto = (VolumeController) this.tokenProvider.get();
        // This does not call the RuntimeFactory's get(). It builds a fresh ContextHolder2 on every
        // call from the context held in that factory's contextHolder.
        ContextHolder2 adTrackerFactory = new ContextHolder2(((RuntimeFactory) this.runtimeProvider).contextHolder.context);
        Scheduler baseRequest = (Scheduler) this.requestProvider.get();
        // SdkInfoHolder comes from its static getInstance, keyed on the context reached through
        // the SignalProvider's inner provider. That inner provider must be a ContextProvider.
        SdkInfoHolder anrInfo = SdkInfoHolder.getInstance(((ContextProvider) ((SignalProvider) this.componentProvider).provider).getContext());
        return new AdManagerImpl(context, channel, timeSource, memoryChecker, sessionFlusher, refreshScheduler, sendContext, configCacheDir, configCrypto, adTrackerFactory, baseRequest, anrInfo);
    }
}
