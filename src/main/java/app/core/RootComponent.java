/*
 * An immutable holder of the nineteen values a native ad is shown with. The constructor stores
 * each argument unchanged and checks none of them, so any field may be null if the graph passed
 * null.
 */
package app.core;

import android.content.Context;

/**
 * The native ad a native ad loader graph hands out: its services, assets, mapped ad and view
 * binder, the handlers of its views (gestures, scrolls, touches, layout, view state) and the
 * context, clock, executors and sizes it is shown with.
 */
public final class RootComponent {
    public final AdServices services;
    /**
     * Typed Object, so readers must cast it. RootFactory fills it from its executor provider.
     */
    public final Object executor;
    public final NativeAdAssets assets;
    public final Object mappedAd;
    public final ViewBinderHelper viewBinder;
    public final Object viewOptions;
    public final RenderConfig renderConfig;
    public final Object gestureHandler;
    public final Object scrollHandler;
    public final Object touchHandler;
    public final Object layoutHandler;
    public final Object viewStateHandler;
    public final Object sessionContext;
    public final Object clock;
    public final Object data;
    public final Context context;
    public final Object imageSource;
    /**
     * Kept apart from executor; RootFactory fills it from its own visibility executor provider.
     */
    public final Object visibilityExecutor;
    public final Object adSize;

    /**
     * RootFactory's call must follow this parameter order. Many neighbouring parameters are typed
     * Object, so swapping two of them still compiles but puts values in the wrong fields.
     */
    public RootComponent(AdServices services, Object executor, NativeAdAssets assets, Object mappedAd,
            ViewBinderHelper viewBinder, Object viewOptions, RenderConfig renderConfig, Object gestureHandler,
            Object scrollHandler, Object touchHandler, Object layoutHandler, Object viewStateHandler,
            Object sessionContext, Object clock, Object data, Context context, Object imageSource,
            Object visibilityExecutor, Object adSize) {
        this.services = services;
        this.executor = executor;
        this.assets = assets;
        this.mappedAd = mappedAd;
        this.viewBinder = viewBinder;
        this.viewOptions = viewOptions;
        this.renderConfig = renderConfig;
        this.gestureHandler = gestureHandler;
        this.scrollHandler = scrollHandler;
        this.touchHandler = touchHandler;
        this.layoutHandler = layoutHandler;
        this.viewStateHandler = viewStateHandler;
        this.sessionContext = sessionContext;
        this.clock = clock;
        this.data = data;
        this.context = context;
        this.imageSource = imageSource;
        this.visibilityExecutor = visibilityExecutor;
        this.adSize = adSize;
    }
}
