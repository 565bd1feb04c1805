/*
 * Builds a new AdSignalGenerator on every get() call from eight injected providers plus one shared
 * executor. Six providers are asked for a value with get(), and each value is cast to the type the
 * generator needs. The context and runtime providers are instead cast back to their own declared
 * types and queried directly. Nothing is cached between calls.
 */
package ads.signals;

import app.core.AdDescriptor;
import app.core.AdFormat2;
import app.core.AppComponent2;
import app.core.ContextProvider;
import app.core.CsiUtils;
import app.core.DataProvider;
import app.core.LegacyAdLoader;
import app.core.ObjectPool;
import app.core.ResourceLoader;
import app.core.SdkVersionInfo;
import app.core.ThreadPools;
import app.core.TypedSupplier;
import app.core.ValueProvider2;
import app.core.ValueSupplier;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AxFactory implements TypedSupplier {
    public final ValueProvider2 configProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 settingsProvider;
    public final ValueProvider2 signalsProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 loggerProvider;
    public final ValueProvider2 runtimeProvider;

    /**
     * The providers are stored as given. get() relies on contextProvider still being a
     * ContextProvider and runtimeProvider still being a DataProvider, since it casts the fields
     * back to those types.
     */
    public AxFactory(ValueSupplier configProvider, ContextProvider contextProvider, ValueProvider2 settingsProvider, ValueProvider2 signalsProvider, ValueProvider2 executorProvider, ValueProvider2 clockProvider, ValueProvider2 loggerProvider, DataProvider runtimeProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.signalsProvider = signalsProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.runtimeProvider = runtimeProvider;
    }

    @Override
    public final Object get() {
        AppComponent2 component2 = (AppComponent2)this.configProvider.get();
        // The field is typed ValueProvider2, but the constructor only accepts a ContextProvider,
        // so this cast matches what was stored. The Context comes from getContext(), not from
        // get().
        ContextProvider provider = (ContextProvider)this.contextProvider;

        Context context = provider.getContext();
        AdDescriptor descriptor = (AdDescriptor)this.settingsProvider.get();

        ObjectPool objectPool = (ObjectPool)this.signalsProvider.get();
        // The shared cachedExecutor from ThreadPools is used instead of a provider, and it goes
        // through requireNonNullProvides before the generator receives it.
        AdFormat2 executorService = ThreadPools.cachedExecutor;

        CsiUtils.requireNonNullProvides(executorService);

        ScheduledExecutorService service = (ScheduledExecutorService)this.executorProvider.get();
        // The casts decide what the generator receives, not the field names: the clock provider's
        // value becomes a LegacyAdLoader and the logger provider's value becomes a ResourceLoader.
        LegacyAdLoader gzz = (LegacyAdLoader)this.clockProvider.get();
        ResourceLoader b2 = (ResourceLoader)this.loggerProvider.get();

        DataProvider dataProvider = (DataProvider)this.runtimeProvider;
        SdkVersionInfo versionInfo = dataProvider.getInfo();

        // The argument order must follow the AdSignalGenerator constructor. executorService is the
        // shared pool, and service is the scheduled executor from executorProvider.
        return new AdSignalGenerator(component2, context, descriptor, objectPool, executorService, service, gzz, b2, versionInfo);
    }
}
