/*
 * Supplies one value chosen by index: 0 a new CurveMath, 1 a fixed string, 2 a new
 * CompositeListener, 3 AdFormat.INTERSTITIAL, 4 a new IntTriple, 5 a new AdRequestBuilder.
 */
package app.core;

public final class ObjectFactory5 implements TypedSupplier {
    public final int index;

    public ObjectFactory5(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        int i = this.index;
        if (i == 0) {
            return new CurveMath();
        }
        if (i == 1) {
            return "app_open_ad";
        }
        if (i == 2) {
            return new CompositeListener();
        }
        if (i == 3) {
            return AdFormat.INTERSTITIAL;
        }
        if (i != 4) {
            if (i == 5) {
                return new AdRequestBuilder();
            }
            // Any other index, negative or above 5, returns the shared loader executor after a
            // non-null check.
            AdFormat2 loaderExecutor = ThreadPools.loaderExecutor;
            CsiUtils.requireNonNullProvides(loaderExecutor);
            return loaderExecutor;
        }
        return new IntTriple(1001, 1002, 1003);
    }
}
