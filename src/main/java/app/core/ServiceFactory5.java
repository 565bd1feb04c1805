/*
 * Each get call builds a new InterstitialAdManager. It resolves the context, executor, app
 * component, signal collector and delegating listener from its five providers, in that order, and
 * adds a new AdRequestBuilder. The constructor requires two of the providers to be
 * InstanceProviders. Every value is cast to its concrete type, so a provider that supplies the
 * wrong type makes get throw ClassCastException.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory5 implements FactorySource {
    public final Provider2 contextProvider;
    public final Provider2 executorProvider;
    public final Provider2 configProvider;
    public final Provider2 dataProvider;
    public final Provider2 storeProvider;

    public ServiceFactory5(InstanceProvider contextProvider, Provider2 executorProvider, InstanceProvider configProvider, Provider2 dataProvider, Provider2 storeProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        AppComponent2 appComponent = (AppComponent2) this.configProvider.get();
        SignalCollector adWebData = (SignalCollector) this.dataProvider.get();
        DelegatingAdListener delegatingAdListener = (DelegatingAdListener) this.storeProvider.get();
        // A new AdRequestBuilder is made for each manager rather than shared between them.
        return new InterstitialAdManager(context, executor, appComponent, adWebData,
                delegatingAdListener, new AdRequestBuilder());
    }
}
