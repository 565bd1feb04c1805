package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.client.OverlayCallbacks;
import app.wrapper.ImageHandle;
import ads.overlay.EventCallback;
import app.core2.ViewTracker;
import app.core.AdHostWrapper;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Every method parameter here is treated as non-null unless annotated otherwise. Callers must not
 * pass null, and implementations need not check for it.
 */
@ParametersAreNonnullByDefault
public interface ClickListenerHolder
        extends OverlayCallbacks, OverlayEventListener, ViewStateListener,
        PageEventListener, AdLifecycleListener, AdSizeListener, JsBridge,
        ViewEventSink, Reporter, ViewTracker, AdDescriptorSource,
        SourceProvider2, HostView, AdStateSource, EventListener {
    AdConfig getAdConfig();

    ImageHandle getImageHandle();

    boolean isReadyToShow();

    AdHostState getHostState();

    boolean checkFlag(int flag, boolean value);

    boolean isLoading();

    void reloadAd();

    void loadRequest(RequestSpec adResponse2, MediaDescription responseMeta);

    void stopAdLoading();

    void attachContext(Context context);

    void setOverlayEnabled(boolean enabled);

    /** Whether the response lets the ad's script log analytics events through the view. */
    void setAnalyticsLoggingEnabled(boolean enabled);

    void setCookie(String url, String name);

    EventCallback getAdSize();

    void setAdListener(HostAdListener listener);

    HostAdListener getAdListenerValue();

    Context getAppContext();

    void setRequestedOrientation(int orientation);

    void setMarker(Marker8 marker);

    void pauseAdTimers();

    void setInputEnabled(boolean enabled);

    void clearAdHistory();

    boolean isInForeground();

    void addJsInterface(String name, Object object);

    void setAdSizeValue(EventCallback adSize);

    WebView getWebView();

    void clearCache();

    boolean isVisibleToUser();

    void trackImpression();

    boolean canGoBack();

    @Override
    ResultCode getResultCode();

    @Override
    void setPresenter(Presenter adPresenter);

    void setScrollPosition(int position);

    @Override
    RequestSpec getAdRequestInfo();

    void destroy();

    void refresh2();

    void setScrollbarsEnabled(boolean enabled);

    @Override
    View getAdView();

    EventCallback getAdMetrics();

    @Override
    MediaDescription getWebLoader();

    @Override
    Context getContext();

    /**
     * getHeight, getLayoutParams, getLocationOnScreen, getMeasuredHeight, getMeasuredWidth,
     * getParent, getWidth and measure have android.view.View signatures. A View subclass therefore
     * already satisfies them.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    @Override
    Activity getActivity();

    @Override
    AdDescriptor getDescriptor();

    AdRef getAdResult();

    @Override
    AdHostWrapper getRenderer();

    void addMessageHandler(String callbackName, ClickListener callback);

    boolean isSoftwareRendering();

    /**
     * loadData, loadDataWithBaseURL, loadUrl, goBack, canGoBack, onPause, onResume, destroy,
     * setWebViewClient and setWebChromeClient match WebView signatures. A WebView subclass
     * therefore inherits implementations of them.
     */
    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    void registerHandler(String eventType, ClickListener handler);

    /** Stops routing the ad's messages named eventType to the handler. */
    void removeHandler(String eventType, ClickListener handler);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    AdSignals getViewState();

    @Override
    void putTrack(String eventType, TrackHandle trackingParams);

    void applySettings(ImageHandle imageHandle);

    /** Keeps the measurement session started for the view (its wrapper). */
    void setParcelable(ImageHandle session);

    void onPause();

    void onResume();

    void setAdErrorListener(ResultCode errorCode);

    @Override
    Presenter getListener();

    void setPaused(boolean paused);

    void setFocusableState(boolean focusable);

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    void setAdMetrics(EventCallback adSize);

    @Override
    SdkVersionInfo getSource();

    @Override
    Model getModel();

    WebViewClient getWebClient();

    boolean isAdShown();

    void onAdLoaded();

    void setLoadingEnabled(boolean enabled);

    void setHostState(AdHostState state);

    /** Whether the ad is ready to be shown (same as isReadyToShow). */
    default boolean isReady() {
        return isReadyToShow();
    }

    /**
     * The resource the ad's script may ask the view to give back (ResourceReleaser); null when
     * the view holds none, as the views here do.
     */
    default Releasable getReleasable() {
        return null;
    }

    /** The click metadata of the native ad this view shows; null when none is attached. */
    default ClickMetadata getMeta() {
        return null;
    }

    /** Sends the ad's script an event with a JSON payload (same as onEventJson). */
    default void put(String name, org.json.JSONObject payload) {
        onEventJson(name, payload);
    }

    /** Removes the JavaScript interface added under name with addJsInterface. */
    default void unregister(String name) {
        getWebView().removeJavascriptInterface(name);
    }

    /** Routes the ad's messages named name to the listener (same as addMessageHandler). */
    default void addJsListener(String name, ClickListener listener) {
        addMessageHandler(name, listener);
    }

    /** Loads the ad's HTML under its base URL as text/html in UTF-8. */
    default void loadDataWithBaseUrl(String baseUrl, String html) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    /** Routes the ad's messages named path to the handler (same as addMessageHandler). */
    default void addHandler(String path, ClickListener handler) {
        addMessageHandler(path, handler);
    }

    /** Loads the ad's HTML under its base URL (same as loadDataWithBaseUrl). */
    default void loadContent(String baseUrl, String html) {
        loadDataWithBaseUrl(baseUrl, html);
    }

    /** Marks the ad view as shown in an overlay (same as setOverlayEnabled). */
    default void setVisible(boolean visible) {
        setOverlayEnabled(visible);
    }

    /** Passes the clicks and touches on the ad's view on to the native ad's delegate. */
    default void attach(TouchClickDelegate delegate) {
        setOnClickListener(view -> delegate.dispatchClickIfMatched());
        setOnTouchListener((view, event) -> {
            delegate.dispatchTouch(event);
            return false;
        });
    }

    /** Binds the ad to the slot that will show it: the ad takes the slot container's context. */
    default void attach(AdSlot slot) {
        if (slot.container != null) {
            attachContext(slot.container.getContext());
        }
    }
}
