package app.core;

/**
 * What an ad web view's listeners share: whether the ad was clicked or touched, the delegate that
 * hears its events and closing, and the callback that hears its payloads.
 */
public final class DelegateHolder2 {
    public final ClickState clickState = new ClickState();
    public final TouchState touchState = new TouchState();
    public Delegate delegate;
    public PayloadListener callback;

    /** The ad's emitters, loaders, trackers and settings the listeners reach. */
    public Object adEventEmitter;
    public Object adListenerEmitter;
    public Object layout;
    public Object videoEmitter;
    public Object placement;
    public Object executor;
    public Object loadTask;
    public Object adLoader;
    public Object stateTracker;
    public Object counter;
    public Object userAgent;
    public Object resumeEmitter;
    public Object version;
    public Object buildInfo;
    public Object adCache;
    public Object tracker;
    public Object rewardEmitter;

    public DelegateHolder2() {
    }

    public DelegateHolder2(Object adEventEmitter, Object adListenerEmitter, Object layout, Object videoEmitter, Object placement, Object executor, Object loadTask, Object adLoader, Object stateTracker, Object counter, Object userAgent, Object resumeEmitter, Object version, Object buildInfo, Object adCache, Object tracker, Object rewardEmitter) {
        this.adEventEmitter = adEventEmitter;
        this.adListenerEmitter = adListenerEmitter;
        this.layout = layout;
        this.videoEmitter = videoEmitter;
        this.placement = placement;
        this.executor = executor;
        this.loadTask = loadTask;
        this.adLoader = adLoader;
        this.stateTracker = stateTracker;
        this.counter = counter;
        this.userAgent = userAgent;
        this.resumeEmitter = resumeEmitter;
        this.version = version;
        this.buildInfo = buildInfo;
        this.adCache = adCache;
        this.tracker = tracker;
        this.rewardEmitter = rewardEmitter;
    }

    /** Whether the ad was clicked. */
    public static final class ClickState {
        public boolean clicked;
    }

    /** Whether the ad was touched. */
    public static final class TouchState {
        public boolean touched;
    }

    /** Hears the web view's events and its closing. */
    public interface Delegate {
        void onEvent();

        void onClosed();
    }

    /**
     * Hands a web view's events to this holder: its client reports clicks to the delegate, app
     * events to the callback and overlay closes to the delegate, with the holder's emitters as its
     * ad and video listeners and the overlay state (or null) as its event handler; clicks and
     * touches on the view mark the click and touch states.
     */
    public final void attach(ClickListenerHolder webView, boolean requireClick, Object overlayState) {
        webView.getViewState().configure(new DelegatingCallback(this), this.adEventEmitter, new ForwardingCallback(this),
                this.adListenerEmitter, new TaskAdapter(this), requireClick, null,
                new app.core2.NavigationReporter(webView.getContext(), null), null, overlayState, null, null, null, null,
                this.videoEmitter, this.adEventEmitter, null, null);
        webView.setOnClickListener(new ClickFlagListener(this));
        webView.setOnTouchListener(new TouchClickListener(this));
    }

    /** Loads the ad's HTML into the web view at its base URL; the future holds the web view. */
    public static Future2 loadContent(ClickListenerHolder webView, String baseUrl, String html) {
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return AdResolver.immediate(webView);
    }
}
