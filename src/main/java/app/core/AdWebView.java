/*
 * Keeps an ad page in a WebView whose state lives in plain public fields, read and written by the
 * contract's getters and setters. Script calls go through runScript and URL loads through
 * navigateInternal, and both do nothing once destroy has set destroyed. Loading is tracked by two
 * flags: loadAd sets loading, onAdLoaded sets loaded and clears loading, and resetState clears
 * both. The measured height follows contentHeight and heightOffset, and setters that change either
 * call requestLayout so onMeasure runs again. Teardown happens in two steps: releaseResources
 * stops loading and drops tracks and bridges, and destroy clears the handler maps before the
 * WebView's own destroy.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.overlay.AdLaunchInfo;
import ads.overlay.EventCallback;
import app.ads.IAdFlagService;
import app.wrapper.ImageHandle;

/**
 * The ad SDK's web view: it loads the ad's page, keeps the ad's state and settings in plain fields,
 * runs the message handlers the page calls and sends events to the page's script. WebViewHolder
 * wraps it and forwards most contract calls here.
 */
public final class AdWebView extends WebView implements AdWebContract {

    /** Last status code shared by the ad web views. */
    public static int status;

    /** What the overlay controller needs from the web view: the container overlays go into. */
    public static final class OverlayDeps {
        public final ViewGroup overlayContainer;

        /**
         * The container is the FrameLayout the constructor builds on the web view's own context.
         */
        public OverlayDeps(ViewGroup overlayContainer) {
            this.overlayContainer = overlayContainer;
        }
    }

    /**
     * Fixed at construction and handed back by getResultCode.
     */
    public final ResultCode resultCode;
    public final String name;
    public final boolean debuggable;
    public final boolean testMode;
    public final AdDescriptor descriptor;
    public final CacheStore hostOptions;
    public final SdkVersionInfo sdkVersionInfo;
    public final EventSink eventSink;
    public final AdHostWrapper adHostWrapper;
    public final WebViewOptions options;
    public final OverlayDeps overlayDeps;
    /**
     * Starts as the constructor's value; loadAd and loadRequest replace it. getRequestSpec and
     * getAdRequestInfo both return it.
     */
    public RequestSpec requestSpec;
    public MediaDescription mediaDescription;

    /** The page-message client, set by ClientImpl right after construction. */
    public AdSignals signals;
    /** The signals of the native ad shown with this view; null when there is none. */
    public SignalSource signalSource;
    /** Content height the page reported (HeightMessageHandler). */
    public int contentHeight;

    /** Message handlers by message name. */
    public final Map<String, ClickListener> handlers = new HashMap<>();
    /**
     * Filled by registerHandler(String, MessageHandler) and kept apart from the ClickListener map
     * above. destroy clears both maps.
     */
    public final Map<String, MessageHandler> messageHandlers = new HashMap<>();
    /**
     * Filled by addJsBridge and read by getJsBridge; releaseResources clears it.
     */
    public final Map<String, JsBridge> bridges = new HashMap<>();
    /**
     * Filled by putTrack and read by findTrack; releaseResources clears it.
     */
    public final Map<String, TrackHandle> tracks = new HashMap<>();

    /**
     * Starts as the construction context; setContext and attachContext replace it. getActivity
     * returns it only when it is an Activity.
     */
    public Context hostContext;
    public ImageHandle parcelable;
    public AdConfig adConfig;
    public AdViewSettings adViewSettings;
    /**
     * Null until setState; resetState sets it back to null.
     */
    public AdWebViewState state;
    public SizingSpec sizing;
    public ResultCode viewSize;
    public EventCallback eventCallback;
    public EventCallback adSize;
    public EventCallback adMetrics;
    public AdMarker marker;
    public Marker8 marker8;
    public HostAdListener adListener;
    public Presenter presenter;
    public AdHostState hostState;
    public ResultCode errorListener;
    /**
     * Starts true; setLoadingEnabled and setLoadOptions both write it.
     */
    public boolean loadingEnabled = true;
    /**
     * loading and loaded together give the load phase: loadAd makes loading true, onAdLoaded makes
     * it false and loaded true, and prepare or resetState clear loaded.
     */
    public boolean loading;
    public boolean loaded;
    /**
     * Set once by destroy and never cleared. It makes runScript, navigateInternal and later
     * destroy calls return early, and isExpired and isReadyToShow read it.
     */
    public boolean destroyed;
    /**
     * Set by finish and notifyClosed and read by isClosed; nothing here sets it back to false.
     */
    public boolean closed;
    public boolean fullscreen;
    public boolean suspended;
    public boolean active;
    /**
     * Starts true; setInteractive is the only writer.
     */
    public boolean interactive = true;
    public boolean hitTest;
    public boolean inOverlay;
    public boolean scaleEnabled;
    public boolean overlayEnabled;
    public boolean paused;
    public boolean adShown;
    public boolean impressionTracked;
    public int layer;
    public int heightOffset;
    /**
     * Bit flags tested by checkFlag; setLoadState and setLoadOptions write the whole value.
     */
    public int loadState;
    public int timeout;
    /**
     * Holds -1 until configure, setRequestedOrientation or setOrientation store a value.
     */
    public int requestedOrientation = -1;
    public int scrollPosition;
    public int gravity;
    public int progressValue;
    /**
     * Starts at 255, which gives an alpha of 1.0 under setOpacity's val / 255f mapping.
     */
    public int opacity = 255;

    public AdWebView(Context context, ResultCode resultCode, String name, boolean debuggable, boolean testMode, AdDescriptor descriptor, CacheStore hostOptions, SdkVersionInfo sdkVersionInfo, EventSink eventSink, AdHostWrapper adHostWrapper, WebViewOptions options, RequestSpec requestSpec, MediaDescription mediaDescription) {
        super(context);
        this.resultCode = resultCode;
        this.name = name;
        this.debuggable = debuggable;
        this.testMode = testMode;
        this.descriptor = descriptor;
        this.hostOptions = hostOptions;
        this.sdkVersionInfo = sdkVersionInfo;
        this.eventSink = eventSink;
        this.adHostWrapper = adHostWrapper;
        this.options = options;
        this.requestSpec = requestSpec;
        this.mediaDescription = mediaDescription;
        // getActivity and getHostContext read this copy rather than getContext, so setContext can
        // later point it at another context.
        this.hostContext = context;
        // Overlays are laid out in a frame on the web view's own context.
        this.overlayDeps = new OverlayDeps(new FrameLayout(context));
        // evaluateJavascript, used by runScript, only runs script when JavaScript is enabled in
        // the settings.
        getSettings().setJavaScriptEnabled(true);
        // The page reports its height through this message.
        handlers.put("/contentHeight", new HeightMessageHandler(this));
    }

    /** Once the page has reported its content height (in CSS pixels), the view takes that height. */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, so getMeasuredWidth below already holds the width from
        // the spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When contentHeight is zero or less, the height from the spec stands. Otherwise CSS
        // pixels are scaled by density and heightOffset is added: 250 at density 2.0 with an
        // offset of 10 gives 510 px.
        if (contentHeight > 0) {
            float density = getResources().getDisplayMetrics().density;
            setMeasuredDimension(getMeasuredWidth(), (int) (contentHeight * density) + heightOffset);
        }
    }

    /** Destroys the given web view (posted by the SDK once its holder is gone). */
    public static void release(AdWebView webView) {
        // Stops loading and drops tracks and bridges while the view is still alive. destroy then
        // clears the handler maps and tears down the WebView.
        webView.releaseResources();
        webView.destroy();
    }

    // ---- script calls ----

    /** Runs a script in the page, unless the view was destroyed. */
    public final synchronized void runScript(String script) {
        // runScript, navigateInternal and destroy share this view's monitor, so the destroyed flag
        // is read and set under one lock.
        if (destroyed) {
            return;
        }
        // The null callback discards whatever value the script returns.
        evaluateJavascript(script, null);
    }

    /** Dispatches a named event with its JSON data in the page. */
    public final void sendJsEvent(String event, JSONObject data) {
        // A null JSONObject is sent as an empty object, so the script always receives an object
        // argument.
        String json = data == null ? "{}" : data.toString();
        // JSONObject.quote makes the event name a JSON string: event "close" with {"a":1} runs
        // AFMA_ReceiveMessage("close",{"a":1});.
        runScript("AFMA_ReceiveMessage(" + JSONObject.quote(event) + "," + json + ");");
    }

    /** Loads a URL in this view, unless it was destroyed. */
    public final synchronized void navigateInternal(String url) {
        if (!destroyed) {
            super.loadUrl(url);
        }
    }

    @Override public void onEventJson(String event, JSONObject data) { sendJsEvent(event, data); }

    @Override public void onEventMap(String event, Map data) {
        // A map becomes a JSONObject of its entries, and a null map gives an empty object, the
        // same result sendJsEvent gives for null data.
        sendJsEvent(event, data == null ? new JSONObject() : new JSONObject(data));
    }

    /**
     * The script text goes in unquoted as the argument: evaluate("f", "1") runs f(1);.
     */
    @Override public void evaluate(String function, String script) { runScript(function + "(" + script + ");"); }

    /**
     * The message is quoted first, so it arrives as a string argument: postMessage("cb", "hi")
     * runs cb("hi");.
     */
    @Override public void postMessage(String name, String message) { evaluate(name, JSONObject.quote(message)); }

    @Override public void dispatchJsonMessage(String method, JSONObject data) { sendJsEvent(method, data); }

    @Override public void navigateTo(String url) { navigateInternal(url); }

    // ---- lifecycle ----

    @Override public synchronized void destroy() {
        // Later calls return here, so the maps are cleared and super.destroy runs only once.
        if (destroyed) {
            return;
        }
        destroyed = true;
        // The maps are emptied before the WebView is torn down, so the view drops its references
        // to the registered handlers.
        handlers.clear();
        messageHandlers.clear();
        super.destroy();
    }

    @Override public boolean finish(int resultCode, boolean exitMainActivity) {
        // Records the close and stores the result code in the static status that reportError also
        // writes, then destroys the view. It returns true in every case.
        closed = true;
        status = resultCode;
        destroy();
        return true;
    }

    @Override public void onDestroy() { destroy(); }

    @Override public void releaseResources() {
        // Unlike destroy, this leaves destroyed false, so runScript and navigateInternal still
        // work afterwards.
        stopLoading();
        tracks.clear();
        bridges.clear();
    }

    @Override public void release() { releaseResources(); }

    @Override public void flush() { clearAdHistory(); }

    @Override public void refresh() { reload(); }

    @Override public void refresh2() { reload(); }

    @Override public void reloadAd() { reload(); }

    @Override public void restore() { onResume(); }

    @Override public void pauseRendering() { onPause(); }

    @Override public void pauseAdTimers() { pauseTimers(); }

    @Override public void stopAdLoading() {
        // Only loading is cleared; loaded keeps its value.
        loading = false;
        stopLoading();
    }

    @Override public void clearAdHistory() { clearHistory(); }

    /**
     * Passing true makes WebView clear the disk cache files as well as the memory cache.
     */
    @Override public void clearCache() { clearCache(true); }

    /**
     * CookieManager is process-wide, so the cookie is seen by every WebView in the app, not only
     * this one.
     */
    @Override public void setCookie(String url, String value) { CookieManager.getInstance().setCookie(url, value); }

    /**
     * Clears only loaded, so if loading is still true hasPendingLoad reports true again.
     */
    @Override public void prepare() { loaded = false; }

    @Override public void resetState() {
        // Clears both flags and the host state, which returns the view to its state before any
        // load.
        loaded = false;
        loading = false;
        state = null;
    }

    @Override public void resetViewport() {
        // Scrolls to the top and resets the stored position that getScrollPosition returns.
        scrollTo(0, 0);
        scrollPosition = 0;
    }

    @Override public void setSuspended(boolean val) {
        suspended = val;
        // Suspending maps onto WebView.onPause and resuming onto onResume; setPaused routes
        // through here.
        if (val) onPause(); else onResume();
    }

    @Override public void setPaused(boolean val) { setSuspended(val); }

    /**
     * Reports true before the view is attached to a window and after it is detached.
     */
    @Override public boolean isDetached() { return !isAttachedToWindow(); }

    @Override public boolean isExpired() { return destroyed; }

    @Override public boolean isClosed() { return closed; }

    // ---- loading ----

    @Override public void loadAd(RequestSpec spec, MediaDescription media) {
        // Only records the request and marks loading; nothing is fetched here. On a fresh view
        // hasPendingLoad then returns true until onAdLoaded runs.
        this.requestSpec = spec;
        this.mediaDescription = media;
        loading = true;
    }

    @Override public void loadRequest(RequestSpec spec, MediaDescription media) { loadAd(spec, media); }

    @Override public void setLoadingEnabled(boolean val) { loadingEnabled = val; }

    @Override public boolean isLoading() { return loading; }

    /**
     * Worked through: after loadAd it is true and false; after onAdLoaded it is false and true, so
     * the result turns false.
     */
    @Override public boolean hasPendingLoad() { return loading && !loaded; }

    @Override public boolean isLoaded() { return loaded; }

    @Override public void onAdLoaded() {
        loaded = true;
        loading = false;
    }

    /**
     * A view stays loaded after destroy, so the destroyed check keeps a destroyed view from
     * counting as ready.
     */
    @Override public boolean isReadyToShow() { return loaded && !destroyed; }

    @Override public void setLoadState(int val) { loadState = val; }

    @Override public void setLoadOptions(boolean val1, int val2, String val3, boolean val4) {
        // Of the four arguments, only the first two are stored.
        loadingEnabled = val1;
        loadState = val2;
    }

    @Override public void setTimeout(int timeout) { this.timeout = timeout; }

    @Override public void scheduleDelay(long delayMillis, boolean reload) {
        // With reload set, the page reloads after delayMillis milliseconds; with it false, nothing
        // is scheduled.
        if (reload) {
            postDelayed(this::reload, delayMillis);
        }
    }

    /**
     * getUrl is the URL currently shown, while getBaseUrl returns getOriginalUrl, the URL first
     * requested before any redirects.
     */
    @Override public String getAdUrl() { return getUrl(); }

    @Override public String getBaseUrl() { return getOriginalUrl(); }

    // ---- handlers and bridges ----

    @Override public void addClickListener(String name, ClickListener listener) { handlers.put(name, listener); }

    @Override public void removeClickListener(String name, ClickListener listener) {
        // The entry is removed only when the same listener instance is registered under that name;
        // a different listener under the name is kept.
        if (handlers.get(name) == listener) handlers.remove(name);
    }

    /**
     * Writes the same map as addClickListener and registerHandler(String, ClickListener), so a
     * repeated name replaces the earlier listener.
     */
    @Override public void addMessageHandler(String name, ClickListener listener) { handlers.put(name, listener); }

    @Override public void registerHandler(String name, ClickListener listener) { handlers.put(name, listener); }

    /**
     * MessageHandlers go in their own map; the same name can hold both a ClickListener and a
     * MessageHandler.
     */
    @Override public void registerHandler(String name, MessageHandler handler) { messageHandlers.put(name, handler); }

    @Override public void addJsBridge(String name, JsBridge bridge) { bridges.put(name, bridge); }

    @Override public JsBridge getJsBridge(String name) { return bridges.get(name); }

    /**
     * The arguments are swapped into WebView's order: the page sees the object under the given
     * name.
     */
    @Override public void addJsInterface(String name, Object object) { addJavascriptInterface(object, name); }

    @Override public void putTrack(String key, TrackHandle value) { tracks.put(key, value); }

    @Override public TrackHandle findTrack(String key) { return tracks.get(key); }

    // ---- view state ----

    @Override public void addTestLabel() {}

    @Override public void clearBackground() { setBackgroundColor(Color.TRANSPARENT); }

    @Override public void setOverlayColor(int color) { setBackgroundColor(color); }

    @Override public void setOpacity(int val) {
        opacity = val;
        // Maps 0–255 onto the view's alpha: 128 gives about 0.502 and 0 makes the view fully
        // transparent.
        setAlpha(val / 255f);
    }

    @Override public void setLayer(int val) {
        layer = val;
        // The value is passed to setLayerType as a View.LAYER_TYPE constant with no paint;
        // isSoftwareRendering reads the layer type back.
        setLayerType(val, null);
    }

    @Override public void setHitTest(boolean mode) { hitTest = mode; }

    @Override public void setInteractive(boolean val) { interactive = val; }

    @Override public void setInputEnabled(boolean enabled) { setEnabled(enabled); }

    @Override public void setFocusableState(boolean focusable) {
        setFocusable(focusable);
        setFocusableInTouchMode(focusable);
    }

    @Override public void setScrollbarsEnabled(boolean enabled) {
        setVerticalScrollBarEnabled(enabled);
        setHorizontalScrollBarEnabled(enabled);
    }

    @Override public void setScaleEnabled(boolean val) {
        scaleEnabled = val;
        // The flag is stored and also applied to the WebView settings, where it turns pinch zoom
        // support on or off.
        getSettings().setSupportZoom(val);
    }

    @Override public void setInOverlay(boolean val) { inOverlay = val; }

    @Override public void setOverlayEnabled(boolean enabled) { overlayEnabled = enabled; }

    /** Whether the response lets the ad's script log analytics events. */
    public boolean analyticsLoggingEnabled;

    @Override public void setAnalyticsLoggingEnabled(boolean enabled) { analyticsLoggingEnabled = enabled; }

    @Override public void setActive(boolean val) { active = val; }

    @Override public void configure(int orientation, boolean fullscreen, boolean active) {
        requestedOrientation = orientation;
        this.fullscreen = fullscreen;
        this.active = active;
    }

    @Override public boolean isFullscreen() { return fullscreen; }

    @Override public void setRequestedOrientation(int orientation) { requestedOrientation = orientation; }

    @Override public void setOrientation(int orientation) { requestedOrientation = orientation; }

    @Override public int getRequestedOrientation() { return requestedOrientation; }

    @Override public void setHeightOffset(int val) {
        // requestLayout makes onMeasure run again, which adds the offset only while contentHeight
        // is positive.
        heightOffset = val;
        requestLayout();
    }

    @Override public void setHeight(int height) {
        // Setting 0 makes onMeasure go back to the height from the layout spec.
        contentHeight = height;
        requestLayout();
    }

    @Override public void invalidateLayout() { requestLayout(); }

    @Override public void setGravity(int gravity) { this.gravity = gravity; }

    @Override public void setScrollPosition(int position) {
        scrollPosition = position;
        // Scrolls vertically only; the horizontal position is always reset to 0.
        scrollTo(0, position);
    }

    @Override public int getScrollPosition() { return scrollPosition; }

    @Override public void seekTo(long positionMillis, boolean forceSeek) {}

    @Override public void setProgress(int progress) { progressValue = progress; }

    @Override public int getPadding() { return getPaddingTop(); }

    @Override public int getDuration() { return 0; }

    @Override public int getContentSize() { return contentHeight; }

    @Override public int getViewWidth() { return getMeasuredWidth(); }

    @Override public int getViewHeight() { return getMeasuredHeight(); }

    @Override public int getVisibilityState() { return getVisibility(); }

    @Override public boolean isVisibleToUser() { return isShown(); }

    @Override public boolean isInForeground() { return hasWindowFocus(); }

    @Override public boolean isSoftwareRendering() { return getLayerType() == View.LAYER_TYPE_SOFTWARE; }

    /**
     * Tests one bit of loadState against the expected value. With loadState 5 (binary 101), flag 4
     * and true gives true, and flag 2 and false also gives true.
     */
    @Override public boolean checkFlag(int flag, boolean value) { return ((loadState & flag) != 0) == value; }

    @Override public void updateVolume() {}

    @Override public void notifyAdEvent() {}

    @Override public void notifyClosed() { closed = true; }

    @Override public void trackImpression() { impressionTracked = true; }

    @Override public boolean isAdShown() { return adShown; }

    @Override public void onAdClicked() {}

    @Override public void onAdOpened() { adShown = true; }

    @Override public void onVisibilityChanged(EventPayload payload) {}

    /**
     * Only the code is kept, in the same static status that finish writes, so the last error or
     * finish across all views wins.
     */
    @Override public void reportError(int code, String description, String url, boolean b, boolean b1) { status = code; }

    @Override public void onSessionEvent(IAdFlagService flagService, AdSettings settings, AdCache adCache, Tracker tracker, String sessionId, String error) {}

    @Override public void onFlag(int sessionEvent, boolean checkForSync, boolean requestFlag) {}

    @Override public void onState(boolean forPopup, int ambient, String setting, boolean notifyAdsReady) {}

    @Override public void onError(AdLaunchInfo info, boolean withLoadTime) {}

    @Override public void onMessage(int messageId, String setting, String userSession, boolean isResult, boolean dismiss) {}

    @Override public void launch(AdLaunchInfo info, boolean val) {}

    /**
     * navigateInternal skips the load when the view is already destroyed.
     */
    @Override public void initialize(IAdFlagService flagService, AdSettings settings, AdCache adCache, Tracker tracker, String contentUrl, String layout) {
        // Loads the ad's content URL when one is given.
        if (contentUrl != null) navigateInternal(contentUrl);
    }

    // ---- plain getters and setters ----

    @Override public String getAdIdentifier() { return name; }
    @Override public AdViewSettings getAdViewSettings() { return adViewSettings; }
    @Override public void setAdViewSettings(AdViewSettings val) { adViewSettings = val; }
    @Override public void setParcelable(ImageHandle val) { parcelable = val; }
    @Override public ImageHandle getAdParcelable() { return parcelable; }
    @Override public ImageHandle getImageHandle() { return parcelable; }
    @Override public void applySettings(ImageHandle handle) { parcelable = handle; }
    @Override public void setContext(Context ctx) { hostContext = ctx; }
    @Override public void attachContext(Context ctx) { hostContext = ctx; }
    @Override public Context getHostContext() { return hostContext; }
    @Override public Context getAppContext() { return getContext().getApplicationContext(); }
    /**
     * Null when the host context is not an Activity, such as an application context.
     */
    @Override public Activity getActivity() { return hostContext instanceof Activity ? (Activity) hostContext : null; }
    @Override public EventCallback getEventCallback() { return eventCallback; }
    @Override public void setEventCallback(EventCallback callback) { eventCallback = callback; }
    /**
     * Replaces the callback rather than adding one, so it shares one field with setEventCallback.
     */
    @Override public void addEventCallback(EventCallback callback) { eventCallback = callback; }
    @Override public EventCallback getDefaultEventCallback() { return eventCallback; }
    @Override public EventCallback getAdSize() { return adSize; }
    @Override public void setAdSizeValue(EventCallback val) { adSize = val; }
    @Override public EventCallback getAdMetrics() { return adMetrics; }
    @Override public void setAdMetrics(EventCallback val) { adMetrics = val; }
    @Override public void setAdConfig(AdConfig config) { adConfig = config; }
    @Override public AdConfig getAdConfig() { return adConfig; }
    @Override public AdWebViewState getState() { return state; }
    @Override public void setState(AdWebViewState state) { this.state = state; }
    @Override public void setSizing(SizingSpec val) { sizing = val; }
    @Override public void setViewSize(ResultCode val) { viewSize = val; }
    @Override public ResultCode getViewSize() { return viewSize; }
    @Override public void setMarker(AdMarker val) { marker = val; }
    @Override public void setMarker(Marker8 val) { marker8 = val; }
    @Override public void setAdListener(HostAdListener listener) { adListener = listener; }
    @Override public HostAdListener getAdListenerValue() { return adListener; }
    @Override public void setPresenter(Presenter val) { presenter = val; }
    @Override public Presenter getListener() { return presenter; }
    @Override public AdHostState getHostState() { return hostState; }
    @Override public void setHostState(AdHostState state) { hostState = state; }
    @Override public void setAdErrorListener(ResultCode code) { errorListener = code; }
    @Override public AdSignals getSignals() { return signals; }
    @Override public SignalSource getSignalSource() { return signalSource; }
    @Override public AdSignals getViewState() { return signals; }
    /**
     * The page-message client in signals is the WebViewClient handed back here.
     */
    @Override public WebViewClient getWebClient() { return signals; }
    @Override public WebView getWebView() { return this; }
    @Override public View getView() { return this; }
    @Override public View getAdView() { return this; }
    @Override public ResultCode getResultCode() { return resultCode; }
    @Override public AdDescriptor getDescriptor() { return descriptor; }
    @Override public SdkVersionInfo getSource() { return sdkVersionInfo; }
    @Override public SdkVersionInfo getSession() { return sdkVersionInfo; }
    @Override public AdHostWrapper getRenderer() { return adHostWrapper; }
    @Override public AdHostWrapper getHostWrapper() { return adHostWrapper; }
    @Override public RequestSpec getRequestSpec() { return requestSpec; }
    @Override public RequestSpec getAdRequestInfo() { return requestSpec; }
    @Override public MediaDescription getMediaDescription() { return mediaDescription; }
    @Override public MediaDescription getWebLoader() { return mediaDescription; }

    // ---- members the SDK declares but this view has nothing for ----

    @Override public SdkVersionInfo getDispatchInfo() { return null; }
    /**
     * These getters return null in every case, so callers must handle a null result.
     */
    @Override public AdOverlayController getOverlayController() { return null; }
    @Override public AdOverlayController getController() { return null; }
    @Override public AdStatus getAdStatus() { return null; }
    @Override public AdClientInfo getClientInfo() { return null; }
    @Override public AdLifecycle getLifecycle() { return null; }
    @Override public AdRef getFuture() { return null; }
    @Override public AdRef getAdResult() { return null; }
    @Override public Model getModel() { return null; }
    @Override public Callbacks getCallbacks() { return null; }
    @Override public String getHeading() { return null; }
    @Override public String getSubtitle() { return null; }
}
