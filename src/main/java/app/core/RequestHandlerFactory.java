/*
 * Builds one of two ad objects on each call, chosen by the kind fixed at construction. Kind 0
 * reads a scheduled request task and a session from the first two slots and unpacks the other two
 * as a context-and-settings factory and an action resolver factory to make an AdComponents. Any
 * other kind reads context, assets, binder helper and listener from the four slots for a
 * NativeAdViewBinding. Nothing is cached, so every get() resolves its inputs again.
 */
package app.core;

import android.content.Context;

/**
 * Builds, for kind 0, an AdComponents and, for any other kind, a NativeAdViewBinding (it stood
 * as a second ProviderFactory beside the first one).
 */
public final class RequestHandlerFactory implements FactorySource {

    public final int kind;
    public final ValueProvider2 third;
    public final ValueProvider2 fourth;
    public final ValueProvider2 first;
    public final ValueProvider2 second;

    /**
     * The two providers fill first and second, and the two factories fill third and fourth.
     */
    public RequestHandlerFactory(ValueProvider2 provider, ValueProvider2 provider2, FactorySource factory, FactorySource factory2, int tag) {
        this.kind = tag;
        this.first = provider;
        this.second = provider2;
        this.third = factory;
        this.fourth = factory2;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                ScheduledAdRequestTask task = (ScheduledAdRequestTask) first.get();

                AdSession ref = (AdSession) second.get();

                // Its context and settings providers are read directly, making a new ServiceBridge
                // each call.
                ContextualProvider factory = (ContextualProvider) third;

                Context ctx = (Context) factory.contextProvider.get();

                Settings2 settings = (Settings2) factory.settingsProvider.get();

                ServiceBridge bridge = new ServiceBridge(ctx, settings);

                ActionResolverFactory factory2 = (ActionResolverFactory) fourth;

                ActionResolver actionResolver = factory2.get();

                return (new AdComponents(task, ref, actionResolver, bridge));

            default:
                // Here only fourth is read through get(), and the other slots are cast to their
                // concrete provider types.
                Context ctx2 = ((ContextProvider) first).getContext();

                NativeAdAssets assets = ((HolderProvider) second).getValue();

                ViewBinderHelper binderHelper = ((ConfigProvider2) third).get();

                ViewBindingListener listener = (ViewBindingListener) fourth.get();

                return (new NativeAdViewBinding(ctx2,  assets, binderHelper, listener));

        }

    }

}
