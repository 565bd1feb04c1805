package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.overlay.AdLaunchInfo;
import ads.overlay.EventCallback;
import app.ads.IAdFlagService;
import app.wrapper.ImageHandle;

import org.json.JSONObject;

/**
 * The ad's web view as the SDK drives it: loading, its state and settings, the overlay, the
 * JavaScript bridges and message handlers, and the events it sends to the ad's script
 * (onEventJson and onEventMap). The web view itself and the frame that wraps it (WebViewHolder)
 * both implement it; the view methods below are those of android.view.View and WebView.
 */
public interface AdWebContract extends EventListener, ClickListenerHolder {

    ViewParent getParent();

    int getMeasuredWidth();

    int getMeasuredHeight();

    void setBackgroundColor(int color);

    ViewGroup.LayoutParams getLayoutParams();

    boolean finish(int resultCode, boolean exitMainActivity);

    void onDestroy();

    void addTestLabel();

    void clearBackground();

    void destroy();

    void setOverlayColor(int color);

    void onPause();

    void onResume();

    String getAdIdentifier();

    AdViewSettings getAdViewSettings();

    void reportError(int i, String s, String s1, boolean b, boolean b1);

    void notifyAdEvent();

    void setParcelable(ImageHandle val);

    void setContext(Context ctx);

    ImageHandle getAdParcelable();

    void resetViewport();

    EventCallback getEventCallback();

    void setAdConfig(AdConfig config);

    AdConfig getAdConfig();

    Context getHostContext();

    boolean canGoBack();

    AdWebViewState getState();

    void loadAd(RequestSpec spec, MediaDescription media);

    void setLoadingEnabled(boolean val);

    void setState(AdWebViewState state);

    void addClickListener(String name, ClickListener listener);

    void removeClickListener(String name, ClickListener listener);

    /** The same as removeClickListener. */
    @Override
    default void removeHandler(String name, ClickListener listener) {
        removeClickListener(name, listener);
    }

    void updateVolume();

    int getViewWidth();

    int getViewHeight();

    void setLayer(int val);

    void setSizing(SizingSpec val);

    void setViewSize(ResultCode val);

    ResultCode getViewSize();

    void setHeightOffset(int val);

    void scheduleDelay(long arg1, boolean arg2);

    void restore();

    AdSignals getSignals();

    /** The signals of the native ad shown with this view; null when there is none. */
    SignalSource getSignalSource();

    WebViewClient getWebViewClient();

    SdkVersionInfo getDispatchInfo();

    void dispatchJsonMessage(String method, JSONObject data);

    WebView getWebView();

    void configure(int arg2, boolean arg3, boolean arg4);

    void navigateTo(String arg2);

    void releaseResources();

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadData(String data, String mimeType, String encoding);

    void loadUrl(String url);

    void addEventCallback(EventCallback arg2);

    int getProgress();

    int getRequestedOrientation();

    int getVisibilityState();

    String getAdUrl();

    String getBaseUrl();

    MediaDescription getMediaDescription();

    void evaluate(String function, String script);

    void postMessage(String name, String message);

    boolean isExpired();

    View getView();

    boolean isLoaded();

    boolean isFullscreen();

    void setEventCallback(EventCallback callback);

    AdOverlayController getOverlayController();

    void notifyClosed();

    void setOpacity(int val);

    void flush();

    void refresh();

    void setLoadState(int val);

    void setMarker(AdMarker val);

    void resetState();

    void launch(AdLaunchInfo info, boolean val);

    void setSuspended(boolean val);

    void setActive(boolean val);

    void setInteractive(boolean val);

    void setTimeout(int timeout);

    void prepare();

    void initialize(IAdFlagService flagService, AdSettings settings, AdCache adCache, Tracker tracker, String contentUrl, String layout);

    void setHitTest(boolean mode);

    void setAdViewSettings(AdViewSettings val);

    RequestSpec getRequestSpec();

    boolean hasPendingLoad();

    void goBack();

    boolean isClosed();

    boolean isDetached();

    AdStatus getAdStatus();

    AdClientInfo getClientInfo();

    Activity getActivity();

    void registerHandler(String name, MessageHandler handler);

    JsBridge getJsBridge(String name);

    EventCallback getDefaultEventCallback();

    AdLifecycle getLifecycle();

    void pauseRendering();

    AdRef getFuture();

    void addJsBridge(String name, JsBridge bridge);

    AdHostWrapper getHostWrapper();

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setWebViewClient(WebViewClient client);

    void setWebChromeClient(WebChromeClient client);

    void setLoadOptions(boolean val1, int val2, String val3, boolean val4);

    void setInOverlay(boolean val);

    void setScaleEnabled(boolean val);

    /** Sends an event with its parameters to the ad's script (the same as onEventMap). */
    default void invokeStatic(String name, java.util.Map map) {
        onEventMap(name, map);
    }

    /** Shows the test-ad label on the view (the same as addTestLabel). */
    default void showTestLabel() {
        addTestLabel();
    }

    /** Runs just before onPause when a loaded view is put aside; the views do nothing here. */
    default void beforePause() {
    }

    /** Keeps the measurement session started for the view (the same as setParcelable). */
    default void attachSession(ImageHandle session) {
        setParcelable(session);
    }
}
