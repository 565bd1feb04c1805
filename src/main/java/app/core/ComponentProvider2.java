/*
 * Builds a new object on every get(), with variant choosing what to build from the one wrapped
 * provider.
 */
package app.core;

public final class ComponentProvider2 implements FactorySource {
    public final int variant;
    public final Provider2 UNINITIALIZED;

    public ComponentProvider2(Provider2 provider2, int i) {
        this.variant = i;
        this.UNINITIALIZED = provider2;
    }

    @Override
    public final java.lang.Object get() {
        switch (variant) {
            case 0:
                return new RefreshDispatcher((RefreshStateMachine) this.UNINITIALIZED.get());
            case 1:
                // Variant 1 needs the provider to be an SdkContextSupplier, and combines that
                // supplier's context with the ad unit id of its config result.
                SdkContextSupplier sdkContextSupplier = (SdkContextSupplier) this.UNINITIALIZED;
                return new ExposureListener(((ContextProvider) sdkContextSupplier.contextSupplier).getContext(), ((LazyResultSupplier) sdkContextSupplier.configSupplier).getResult().adUnitId);
            // Any variant other than 0 or 1 ends up here and needs the provider to be a
            // SetFactory.
            default:
                return new SetListenerSet(((SetFactory) this.UNINITIALIZED).get());
        }
    }
}
