/*
 * Supplier whose variant, fixed at construction, picks what get returns. Variants 0 to 2 pull one
 * value from each of two providers and construct a new AdRequest, AdSourceInfo or
 * ClearcutEventListener. Any other variant returns the first provider's RenderSource after a
 * non-null check.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ServiceFactory8 implements TypedSupplier {
    public final int variant;
    public final ValueProvider2 another1;
    public final Object second;

    /**
     * Fixes variant 3, which takes the default branch. That branch reads only another1, so the
     * ServiceBundle stored as second is never cast to ValueProvider2.
     */
    public ServiceFactory8(final ServiceBundle instance, final ValueProvider2 another) {
        this.variant = 3;
        this.second = instance;
        this.another1 = another;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                CompositeListener listener = (CompositeListener) this.another1.get();
                Executor den = (Executor) ((ValueProvider2) this.second).get();
                return new AdRequest(listener, den);
            }
            case 1: {
                AdSource barrier = (AdSource) this.another1.get();
                ListenerSet set = (ListenerSet) ((ValueProvider2) this.second).get();
                return new AdSourceInfo(barrier, set);
            }
            case 2: {
                WebViewOptions sty = (WebViewOptions) this.another1.get();
                NativeAdListener error = (NativeAdListener) ((ValueProvider2) this.second).get();
                return new ClearcutEventListener(sty, error);
            }
            default: {
                RenderSource buffer = (RenderSource) this.another1.get();
                Checks.requireNonNullProvides(buffer);
                return buffer;
            }
        }
    }

    public ServiceFactory8(final ValueProvider2 another2, final ValueProvider2 another3, final int anopi) {
        this.variant = anopi;
        this.another1 = another2;
        this.second = another3;
    }
}
