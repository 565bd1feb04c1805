/*
 * Supplies one of five values chosen by the type code, and casts the stored source to match. It
 * gives a network-provided string for a ContextHolder's context and loader id, a new AdResolver, a
 * SignalConfig's constSet, the ad view from a SubscriptionFactory's scheduler, or, for any other
 * code, a ContextBundle around a provider's context.
 */
package app.core;

public final class ProviderSupplier implements TypedSupplier {

    public final int type;

    public final Object source;

    public ProviderSupplier(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    public final Object get() {
        switch (type) {
            case 0:
                ContextHolder setupTask = (ContextHolder) this.source;
                // Throws NullPointerException when the source is null.
                setupTask.getClass();
                String value =
                    AppContext.INSTANCE.network.request(setupTask.context, setupTask.loader.id);
                CsiUtils.requireNonNullProvides(value);
                return value;
            case 1:
                return new AdResolver();
            case 2:
                return ((SignalConfig) this.source).constSet;
            case 3:
                ClickListenerHolder holder = ((SubscriptionFactory) this.source).scheduler;
                // A factory with no scheduler yields null.
                return holder != null ? holder.getAdView() : null;
            default:
                ContextProvider contextProvider =
                    (ContextProvider) ((ValueProvider2) this.source);
                return new ContextBundle(contextProvider.getContext());
        }
    }
}
