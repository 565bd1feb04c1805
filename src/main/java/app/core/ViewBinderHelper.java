package app.core;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

/**
 * Everything the native ad view binder needs to place an ad's views: the ad's configuration, its
 * assets, and the executors the binding work runs on.
 */
public final class ViewBinderHelper {
    public final AppModule.Config config;
    public final ResultFetcher storeResult;
    public final ViewOptions options;
    public final NativeAdAssets assets;
    public final AdCache cache;
    public final ViewLoader loader;
    public final Executor executor;
    public final AdFormat2 defaultExecutor;
    public final ViewListener listener;
    // The request's extra settings; null until a request sets them.
    public RtbExtraInfo extraInfo;
    // The native ad being bound and where the kind of ad bound into a view is reported; null until
    // they are set (the graph that builds this helper does not set them).
    public NativeAdImpl ad;
    public NativeViewReporter reporter;

    public ViewBinderHelper(AppModule.Config config, ResultFetcher storeResult, ViewOptions options,
            NativeAdAssets assets, AdCache cache, ViewLoader loader, Executor executor,
            AdFormat2 defaultExecutor, ViewListener listener) {
        this.config = config;
        this.storeResult = storeResult;
        this.options = options;
        this.assets = assets;
        this.cache = cache;
        this.loader = loader;
        this.executor = executor;
        this.defaultExecutor = defaultExecutor;
        this.listener = listener;
    }

    /**
     * Puts the view of the ad's media web view (primary) or of its other web view into the
     * container, in place of what the container held; false when the ad has no such view.
     */
    public final boolean shouldAttach(ViewGroup container, boolean primary) {
        ClickListenerHolder webView = primary ? this.assets.getMediaView() : this.assets.getMediaContent();
        if (webView == null || webView.getAdView() == null) {
            return false;
        }
        View view = webView.getAdView();
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        return true;
    }

    /**
     * Pins the view to the corner placement names: 0 top left, 2 bottom right, 3 bottom left, any
     * other value top right.
     */
    public static void applySize(RelativeLayout.LayoutParams layoutParams, int placement) {
        switch (placement) {
            case 0:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            case 2:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 3:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;
            default:
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
        }
    }
}
