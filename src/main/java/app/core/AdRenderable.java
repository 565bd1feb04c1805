package app.core;

import android.view.View;

import java.util.List;

/**
 * A loaded ad that shows itself in a slot's container: its view, whether it came from the cache,
 * its content (signals, closability) and sizes, and the presentation callback it reports to.
 */
public abstract class AdRenderable extends BaseAdPresenter {
    public final View view;
    public final boolean fromCache;
    public final Content adInfo;
    public final Spec spec;
    /** Set once the ad was dismissed; a dismissed ad gets no close overlay. */
    public boolean dismissed;
    /** The app's presentation callback (set through the app-open ad's stub). */
    public AppOpenPresentationCallbackProxy presentationCallback;

    public AdRenderable(AdServices adServices, View view, boolean fromCache, Content adInfo, Spec spec) {
        super(adServices);
        this.view = view;
        this.fromCache = fromCache;
        this.adInfo = adInfo;
        this.spec = spec;
    }

    /** Shows the ad, once it is attached and sized in its container. */
    public abstract void show();

    /** The ad's content: its page signals, whether it may be closed, and the slot it binds to. */
    public interface Content {
        AdSignals signals();

        boolean isClosable();

        void attach(AdSlotHolder slot);
    }

    /** The sizes the ad was served for (SizeSpec), the first one being its size. */
    public static final class Spec {
        public final List sizes;

        public Spec(List sizes) {
            this.sizes = sizes;
        }
    }
}
