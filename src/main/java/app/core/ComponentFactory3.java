/*
 * Builds one of three objects, chosen by kind, each time get is called. Nothing is cached. Kind 0
 * wraps the scheduled executor service from serviceProvider. Kind 1 builds a LegacyAdLoader from
 * the shared cached executor, two provided values and a new LoaderConfig. Every other kind builds
 * a ListTask from the cached executor, connection info, package info and a shared preference
 * manager. Each branch casts its providers to concrete types, so the providers passed in must
 * match the kind, or get throws ClassCastException.
 */
package app.core;

import android.content.pm.PackageInfo;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory3 implements FactorySource {
    public final int kind;
    public final ValueProvider2 provider;
    public final ValueProvider2 serviceProvider;
    public final ValueProvider2 dataSource;
    public final ValueProvider2 packageSource;

    public ComponentFactory3(ValueProvider2 provider, ValueProvider2 serviceProvider, ValueProvider2 dataSource, ValueProvider2 packageSource, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.serviceProvider = serviceProvider;
        this.dataSource = dataSource;
        this.packageSource = packageSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // The returned wrapper holds only the scheduled executor service. The other two values
            // fetched here do not reach it.
            case 0:
                ((ContextProvider) this.provider).getContext();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.serviceProvider.get();
                ServiceDescriptor remoteBooleanService = (ServiceDescriptor) this.packageSource.get();
                return new ExecutorWrapper(scheduledExecutorService);
            case 1:
                final AdFormat2 cachedExecutor = ThreadPools.cachedExecutor;
                // The shared cached executor is checked for null before it is handed to the new
                // loader.
                Preconditions.requireNonNullProvides(cachedExecutor);
                final PingRecord adRequest = (PingRecord) this.serviceProvider.get();
                final LoaderObserver nativeAdBuilder = (LoaderObserver) this.dataSource.get();
                final LoaderConfig textManager = new LoaderConfig();
                return new LegacyAdLoader(cachedExecutor, adRequest, nativeAdBuilder, textManager);
            // Any kind other than 0 or 1, including negative values, lands here. serviceProvider
            // must then be an AppContextHolder and packageSource a ValueProvider2.
            default:
                AdFormat2 cachedExecutor2 = ThreadPools.cachedExecutor;
                Preconditions.requireNonNullProvides(cachedExecutor2);
                ConnectionInfo responseHolder = ((AppContextHolder) this.serviceProvider).getResult();
                PackageInfo handlerTasks = (PackageInfo) this.dataSource.get();
                app.ads.AdSharedPreferenceManager sharedPreferenceManager = (app.ads.AdSharedPreferenceManager) this.packageSource.get();
                return new ListTask(cachedExecutor2, responseHolder, handlerTasks, sharedPreferenceManager);
        }
    }
}
