/*
 * Supplier that builds one of two objects from four injected providers, chosen by the kind fixed
 * at construction. Kind 0 assembles a session holder from a loaded resource, an event bus, request
 * parameters and a signal config. Any other kind, such as 1 or -3, builds a container task factory
 * over the shared cached executor, a container view, a context and a set.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ProviderFactory10 implements TypedSupplier {
    public final int kind;
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;
    public final Provider2 fourth;

    public ProviderFactory10(TypedSupplier first, TypedSupplier second, Provider2 third, TypedSupplier fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        // Each branch casts the providers to specific types, so the providers passed in must match
        // what the chosen kind expects or get throws ClassCastException.
        switch (this.kind) {
            case 0:
                ResourceLoader resourceLoader = (ResourceLoader) first.get();
                EventBus eventBus = ((LifecycleProvider) second).eventBus;
                AdRequestParams2 adRequestParams = ((ConfigFactory) third).source;
                // The builder's fields are copied from the context, request and extras held by the
                // request parameters.
                ComponentBuilder2 builder = new ComponentBuilder2();
                builder.context = adRequestParams.context;
                builder.listener = adRequestParams.request;
                builder.holder = adRequestParams.extras;
                SignalConfig signalConfig = ((FieldSupplier2) fourth).value;
                SessionHolder sessionHolder = new SessionHolder(resourceLoader, eventBus, builder, signalConfig);
                return sessionHolder;
            default:
                AdFormat2 executor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(executor);
                ViewGroup container = (ViewGroup) ((ViewGroupProvider) second).get();
                Context context = (Context) third.get();
                Set set = ((SetFactory) fourth).get();
                ContainerTaskFactory factory = new ContainerTaskFactory(executor, container, context, set);
                return factory;
        }
    }
}
