/*
 * Wraps an AdWebView in a FrameLayout so that the holder, not the bare web view, is the ad's view,
 * and passes most AdWebContract calls straight to that web view. The holder owns an
 * AdOverlayController built on the web view's overlay container, and it tears the overlay down in
 * onDestroy and releases its media renderer in onPause before forwarding. It also handles some
 * calls itself: finish runs once behind an atomic flag, destroy defers web view teardown when an
 * ImageHandle is present, updateVolume builds and sends a volume event, and the size getters pick
 * which view to measure. Runtime flags read from Components.instance.thirdHelper gate several of
 * these paths.
 */
package app.core;

import app.wrapper.ImageHandle;

import ads.client.Components;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ads.client.OverlayCallbacks;
import app.core.AdHostWrapper;
import ads.overlay.AdLaunchInfo;
import ads.overlay.EventCallback;
import app.ads.Scheduler;
import app.ads.IAdFlagService;
import app.ads.MainHandler;
import app.client.Preconditions;
import app.core2.ServiceLocator;

/**
 * The holder and the inner web view both implement AdWebContract, so callers can use either one
 * through the same interface. Identity calls such as getView and getAdView return the holder,
 * which keeps its test label and overlay attached to what callers place on screen.
 */
public final class WebViewHolder extends FrameLayout implements AdWebContract {

    /**
     * Set by the first finish call and never reset, so isClosed reports the holder's own close
     * state rather than the web view's.
     */
    public final AtomicBoolean closed = new AtomicBoolean();
    /**
     * Always the AdWebView passed to the constructor; because the field is final and set from that
     * parameter, the casts to AdWebView further down always succeed.
     */
    public final AdWebContract delegate;
    /**
     * Created once per holder and returned by getOverlayController and getController instead of
     * being forwarded, so overlay state lives here and not in the web view.
     */
    public final AdOverlayController overlayController;

    /**
     * The holder takes the web view's context, so resources and system services resolve the same
     * way for both views.
     */
    public WebViewHolder(AdWebView webView) {
        super(webView.getContext());
        this.delegate = webView;
        // The controller is built on the container in the web view's overlay dependencies, and the
        // holder is passed for both of its view and contract arguments, so overlay callbacks come
        // back through this wrapper.
        this.overlayController = new AdOverlayController(webView.overlayDeps.overlayContainer, this, this);
        // After this call the web view is the holder's first child, so later children such as the
        // test label are drawn above it.
        addView(webView);
    }

    @Override
    public boolean finish(int resultCode, boolean exitMainActivity) {
        // compareAndSet lets only one caller get past this line. For example, if two finish calls
        // race, the first changes false to true and carries on, and the second sees true and
        // returns true without touching the web view.
        if (!closed.compareAndSet(false, true)) return true;
        FlagKey skipFinishFlag = AdConstants.skipFinishFlag;
        // When the skip flag is true the method returns false, but closed has already been set, so
        // this call and every later one leave the web view's finish uncalled.
        if ((Boolean) Components.instance.thirdHelper.get(skipFinishFlag)) return false;
        // The instanceof test also covers a null parent. The web view is detached from whatever
        // ViewGroup holds it before its own finish runs, so the finish does not act on a view that
        // is still in the layout.
        if (delegate.getParent() instanceof ViewGroup) {
            ((ViewGroup) delegate.getParent()).removeView((View) delegate);
        }
        delegate.finish(resultCode, exitMainActivity);
        return true;
    }

    @Override
    public void onDestroy() {
        // The controller is read into a local first, so the teardown below refers to one instance
        // throughout.
        AdOverlayController controller = this.overlayController;
        // Views may only be changed on the UI thread, and the overlay teardown below removes a
        // child view.
        Preconditions.checkMainThread("onDestroy must be called from the UI thread.");
        VisibilityListenerImpl overlayView = controller.overlayView;
        if (overlayView != null) {
            // The ticker is cancelled first so that no scheduled tick runs against an overlay that
            // is being closed.
            overlayView.ticker.cancel();
            VisibilityOwner mediaView = overlayView.view;
            if (mediaView != null) {
                mediaView.stopPlayback();
            }
            // The overlay is closed before it is removed from the container, and the reference is
            // cleared afterwards. A second onDestroy call then finds overlayView null and goes
            // straight to the web view.
            overlayView.close();
            controller.container.removeView(controller.overlayView);
            controller.overlayView = null;
        }
        // The web view is destroyed after the overlay, so the overlay is never left referring to a
        // destroyed web view.
        delegate.onDestroy();
    }

    @Override
    public void addTestLabel() {
        TextView label = new TextView(getContext());
        ServiceLocator locator = ServiceLocator.INSTANCE;
        // The text comes from a string resource when the locator's clock returns resources, and
        // from the literal fallback when it returns null.
        Resources resources = locator.clock.getResources();
        label.setText(resources != null ? resources.getString(R.string.s7) : "Test Ad");
        // TextView.setTextSize with a single argument uses scaled pixels, so the label follows the
        // user's font size setting; padding and corner radius below are raw pixels.
        label.setTextSize(15);
        label.setTextColor(Color.WHITE);
        label.setPadding(5, 0, 5, 0);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.DKGRAY);
        shape.setCornerRadius(8);
        label.setBackground(shape);
        // The label wraps its text and sits centred at the top edge of the holder's frame.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        addView(label, layoutParams);
        // Moving the label to the end of the child order keeps it drawn above the web view.
        bringChildToFront(label);
    }

    @Override
    public void clearBackground() {
        // Both the holder and the web view are cleared; if only one were cleared, the other's
        // background would still hide what lies behind the ad.
        setBackgroundColor(Color.TRANSPARENT);
        delegate.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * The JSON payload is turned into a string and passed to the web view's evaluate, with the
     * event name used as the function argument.
     */
    @Override
    public void onEventJson(String event, JSONObject data) {
        ((AdWebView) delegate).evaluate(event, data.toString());
    }

    @Override
    public void destroy() {
        // Whether an ImageHandle is set decides between a deferred teardown and an immediate
        // destroy.
        ImageHandle parcelable = getAdParcelable();
        if (parcelable != null) {
            Handler handler = MainHandler.handler;
            // The dispatch task is posted with no delay, so it runs on the main thread ahead of
            // the delayed web view teardown posted next.
            handler.post(new DispatchRunnable(1, parcelable));
            // The delay comes from destroyDelayFlag and is read as milliseconds by postDelayed; a
            // value of 0 still defers the destroy to a later pass of the main loop.
            AdWebContract webView = delegate;
            // The web view itself is destroyed after a configurable delay.
            handler.postDelayed(new TaskRunnable2(1, webView),
                    ((Integer) Components.instance.thirdHelper.get(AdConstants.destroyDelayFlag)).intValue());
        } else {
            // With no ImageHandle, the web view is destroyed at once on the calling thread.
            delegate.destroy();
        }
    }

    @Override
    public void setOverlayColor(int color) {
        // Nothing happens unless an overlay view exists and the background flag is true; in every
        // other case the colour is dropped.
        VisibilityListenerImpl overlayView = overlayController.overlayView;
        if (overlayView != null && (Boolean) Components.instance.thirdHelper.get(AdConstants.backgroundFlag)) {
            overlayView.setBackgroundColor(color);
        }
    }

    @Override
    public void onPause() {
        // As in onDestroy, the controller is read once, and the main thread check runs before any
        // overlay view is touched.
        AdOverlayController controller = this.overlayController;
        Preconditions.checkMainThread("onPause must be called from the UI thread.");
        VisibilityListenerImpl overlayView = controller.overlayView;
        if (overlayView != null) {
            VisibilityOwner mediaView = overlayView.view;
            if (mediaView != null) {
                // Only the media renderer is released; the overlay view stays in its container,
                // unlike in onDestroy.
                mediaView.releaseRenderer();
            }
        }
        delegate.onPause();
    }

    @Override
    public void onResume() {
        // Resume only forwards to the web view and does nothing with the overlay's media view.
        delegate.onResume();
    }

    /**
     * From here on most methods forward one to one; the exceptions are the ones that read holder
     * state, cast to AdWebView, or replace arguments.
     */
    @Override public String getAdIdentifier() { return delegate.getAdIdentifier(); }
    @Override public AdViewSettings getAdViewSettings() { return delegate.getAdViewSettings(); }
    @Override public void reportError(int i, String s, String s1, boolean b, boolean b1) { delegate.reportError(i, s, s1, b, b1); }
    /**
     * The delegate is read into a local and checked for null before the call.
     */
    @Override public void notifyAdEvent() {
        AdWebContract notifier = this.delegate;
        if (notifier != null) notifier.notifyAdEvent();
    }
    @Override public void setParcelable(ImageHandle val) { delegate.setParcelable(val); }
    @Override public void setContext(Context ctx) { delegate.setContext(ctx); }
    /**
     * destroy relies on this getter to choose between its deferred and immediate paths.
     */
    @Override public ImageHandle getAdParcelable() { return delegate.getAdParcelable(); }
    @Override public void resetViewport() { delegate.resetViewport(); }
    @Override public EventCallback getEventCallback() { return delegate.getEventCallback(); }
    @Override public void setAdConfig(AdConfig config) { delegate.setAdConfig(config); }
    @Override public AdConfig getAdConfig() { return delegate.getAdConfig(); }
    @Override public Context getHostContext() { return delegate.getHostContext(); }
    @Override public boolean canGoBack() { return delegate.canGoBack(); }
    @Override public AdWebViewState getState() { return delegate.getState(); }
    @Override public void loadAd(RequestSpec spec, MediaDescription media) { delegate.loadAd(spec, media); }
    @Override public void setLoadingEnabled(boolean val) { delegate.setLoadingEnabled(val); }
    @Override public void setState(AdWebViewState state) { delegate.setState(state); }
    @Override public void addClickListener(String name, ClickListener listener) { delegate.addClickListener(name, listener); }
    @Override public void removeClickListener(String name, ClickListener listener) { delegate.removeClickListener(name, listener); }
    @Override public void updateVolume() {
        // Holds the three values of the volume event, all as strings: app_muted, app_volume and
        // device_volume.
        HashMap<String, String> data = new HashMap<>(3);
        boolean muted;
        ServiceLocator locator = ServiceLocator.INSTANCE;
        Scheduler scheduler = locator.scheduler;
        // The muted field is read while holding the scheduler's monitor, whereas getVolume below
        // is called without that lock.
        synchronized (scheduler) {
            muted = scheduler.muted;
        }
        data.put("app_muted", String.valueOf(muted));
        data.put("app_volume", String.valueOf(locator.scheduler.getVolume()));
        AdWebView webView = (AdWebView) delegate;
        float deviceVolume = 0;
        AudioManager audioManager = (AudioManager) webView.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            int stream = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentStream = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // The device volume is the music stream's current level divided by its maximum. For
            // example, 5 of 15 gives 0.33333334. A maximum of 0 yields 0 rather than dividing by
            // zero, and a missing AudioManager leaves it at 0.
            deviceVolume = stream == 0 ? 0 : (float) currentStream / stream;
        }
        data.put("device_volume", String.valueOf(deviceVolume));
        // The map goes to the web view's own onEventMap under the name volume, not to the holder's
        // forwarding onEventMap.
        webView.onEventMap("volume", data);
    }
    @Override public int getViewWidth() {
        // When useWebViewSizeFlag is true, the width is the web view's measured width; otherwise
        // it is the holder's.
        return (Boolean) Components.instance.thirdHelper.get(AdConstants.useWebViewSizeFlag) ? delegate.getMeasuredWidth() : getMeasuredWidth();
    }
    @Override public int getViewHeight() {
        // Height follows the same flag as getViewWidth, so both dimensions always come from the
        // same view.
        return (Boolean) Components.instance.thirdHelper.get(AdConstants.useWebViewSizeFlag) ? delegate.getMeasuredHeight() : getMeasuredHeight();
    }

    @Override public void setLayer(int val) { delegate.setLayer(val); }
    @Override public void setSizing(SizingSpec val) { delegate.setSizing(val); }
    @Override public void setViewSize(ResultCode val) { delegate.setViewSize(val); }
    @Override public ResultCode getViewSize() { return delegate.getViewSize(); }
    @Override public void setHeightOffset(int val) { delegate.setHeightOffset(val); }

    @Override public void scheduleDelay(long arg1, boolean arg2) { delegate.scheduleDelay(arg1, arg2); }
    @Override public void restore() { delegate.restore(); }
    /**
     * The signals field is read directly from the AdWebView rather than through a contract method.
     */
    @Override public AdSignals getSignals() { return ((AdWebView) delegate).signals; }
    @Override public WebViewClient getWebViewClient() { return delegate.getWebViewClient(); }
    @Override public SignalSource getSignalSource() { return delegate.getSignalSource(); }
    @Override public SdkVersionInfo getDispatchInfo() { return delegate.getDispatchInfo(); }
    @Override public void dispatchJsonMessage(String method, JSONObject data) { delegate.dispatchJsonMessage(method, data); }
    /**
     * Returns the inner web view, while getView returns this holder.
     */
    @Override public WebView getWebView() { return (WebView) delegate; }

    @Override public void configure(int arg2, boolean arg3, boolean arg4) { delegate.configure(arg2, arg3, arg4); }

    /**
     * Navigation goes to navigateInternal on the AdWebView rather than to any AdWebContract
     * method.
     */
    @Override public void navigateTo(String arg2) { ((AdWebView) delegate).navigateInternal(arg2); }
    @Override public void releaseResources() { delegate.releaseResources(); }

    @Override public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Only the base URL and data from the caller are kept; the MIME type is set to text/html,
        // the encoding to UTF-8, and the history URL to null.
        delegate.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", null);
    }
    @Override public void loadData(String data, String mimeType, String encoding) {
        // The MIME type is set to text/html, and the caller's data and encoding are passed
        // through.
        delegate.loadData(data, "text/html", encoding);
    }
    @Override public void loadUrl(String url) { delegate.loadUrl(url); }
    @Override public void addEventCallback(EventCallback arg2) { delegate.addEventCallback(arg2); }

    @Override public int getProgress() { return delegate.getProgress(); }
    @Override public int getRequestedOrientation() { return delegate.getRequestedOrientation(); }
    @Override public int getVisibilityState() { return delegate.getVisibilityState(); }
    @Override public String getAdUrl() { return delegate.getAdUrl(); }
    @Override public String getBaseUrl() { return delegate.getBaseUrl(); }
    @Override public MediaDescription getMediaDescription() { return delegate.getMediaDescription(); }
    // The function name is ignored; the script always goes to the inspector info callback.
    @Override public void evaluate(String function, String script) { delegate.evaluate("window.inspectorInfo", script); }
    @Override public void postMessage(String name, String message) { delegate.postMessage(name, message); }
    @Override public boolean isExpired() { return delegate.isExpired(); }
    /**
     * This returns the holder, so code that attaches the ad's view also brings along the test
     * label and overlay added here.
     */
    @Override public View getView() { return this; }


    // Delegated Methods with simple forwarding
    @Override public boolean isLoaded() { return delegate.isLoaded(); }
    @Override public boolean isFullscreen() { return delegate.isFullscreen(); }
    @Override public void setEventCallback(EventCallback callback) { delegate.setEventCallback(callback); }
    /**
     * The holder's own controller is returned, not one from the web view.
     */
    @Override public AdOverlayController getOverlayController() { return overlayController; }
    @Override public void notifyClosed() {
        AdWebContract callbacks = this.delegate;
        // Like notifyAdEvent, this forwards only after a null check on the delegate.
        if (callbacks != null) callbacks.notifyClosed();
    }
    @Override public void setOpacity(int val) { delegate.setOpacity(val); }
    @Override public void flush() { delegate.flush(); }
    @Override public void refresh() { delegate.refresh(); }
    @Override public void setLoadState(int val) { delegate.setLoadState(val); }
    @Override public void setMarker(AdMarker val) { delegate.setMarker(val); }
    @Override public void resetState() { delegate.resetState(); }
    @Override public void launch(AdLaunchInfo info, boolean val) { delegate.launch(info, val); }
    @Override public void setSuspended(boolean val) { delegate.setSuspended(val); }
    @Override public void setActive(boolean val) { delegate.setActive(val); }
    @Override public void setInteractive(boolean val) { delegate.setInteractive(val); }
    @Override public void setTimeout(int timeout) { delegate.setTimeout(timeout); }
    @Override public void prepare() { delegate.prepare(); }
    @Override public void initialize(IAdFlagService flagService, AdSettings settings, AdCache adCache, Tracker tracker, String contentUrl, String layout) { delegate.initialize(flagService, settings, adCache, tracker, contentUrl, layout); }
    @Override public void setHitTest(boolean mode) { delegate.setHitTest(mode); }
    @Override public void setAdViewSettings(AdViewSettings val) { delegate.setAdViewSettings(val); }
    @Override public RequestSpec getRequestSpec() { return delegate.getRequestSpec(); }
    @Override public boolean hasPendingLoad() { return delegate.hasPendingLoad(); }
    @Override public void goBack() { delegate.goBack(); }
    /**
     * This reads the holder's flag set by finish and does not ask the web view.
     */
    @Override public boolean isClosed() { return closed.get(); }
    @Override public boolean isDetached() { return delegate.isDetached(); }
    @Override public AdStatus getAdStatus() { return delegate.getAdStatus(); }
    @Override public AdClientInfo getClientInfo() { return delegate.getClientInfo(); }
    @Override public Activity getActivity() { return delegate.getActivity(); }
    @Override public void registerHandler(String name, MessageHandler handler) { delegate.registerHandler(name, handler); }
    @Override public JsBridge getJsBridge(String name) { return delegate.getJsBridge(name); }
    @Override public EventCallback getDefaultEventCallback() { return delegate.getDefaultEventCallback(); }
    @Override public AdLifecycle getLifecycle() { return delegate.getLifecycle(); }
    @Override public void pauseRendering() { delegate.pauseRendering(); }
    @Override public AdRef getFuture() { return delegate.getFuture(); }
    @Override public void addJsBridge(String name, JsBridge bridge) { delegate.addJsBridge(name, bridge); }
    @Override public void onEventMap(String event, Map data) { delegate.onEventMap(event, data); }
    @Override public AdHostWrapper getHostWrapper() { return delegate.getHostWrapper(); }
    @Override public void setOnClickListener(View.OnClickListener listener) { delegate.setOnClickListener(listener); }
    @Override public void setOnTouchListener(View.OnTouchListener listener) { delegate.setOnTouchListener(listener); }
    @Override public void setWebViewClient(WebViewClient client) { delegate.setWebViewClient(client); }
    @Override public void setWebChromeClient(WebChromeClient client) { delegate.setWebChromeClient(client); }
    @Override public void setLoadOptions(boolean val1, int val2, String val3, boolean val4) { delegate.setLoadOptions(val1, val2, val3, val4); }
    @Override public void setInOverlay(boolean val) { delegate.setInOverlay(val); }
    @Override public void setScaleEnabled(boolean val) { delegate.setScaleEnabled(val); }

    // The remaining contract calls go to the web view as they are; the holder itself is the ad's
    // view and keeps its own overlay controller.
    @Override public void release() { delegate.release(); }
    @Override public void onAdClicked() { delegate.onAdClicked(); }
    @Override public void onSessionEvent(IAdFlagService arg1, AdSettings arg2, AdCache arg3, Tracker arg4, String arg5, String arg6) { delegate.onSessionEvent(arg1, arg2, arg3, arg4, arg5, arg6); }
    @Override public void onFlag(int arg1, boolean arg2, boolean arg3) { delegate.onFlag(arg1, arg2, arg3); }
    @Override public void onState(boolean arg1, int arg2, String arg3, boolean arg4) { delegate.onState(arg1, arg2, arg3, arg4); }
    @Override public void onError(AdLaunchInfo arg1, boolean arg2) { delegate.onError(arg1, arg2); }
    @Override public void onMessage(int arg1, String arg2, String arg3, boolean arg4, boolean arg5) { delegate.onMessage(arg1, arg2, arg3, arg4, arg5); }
    @Override public void onVisibilityChanged(EventPayload arg1) { delegate.onVisibilityChanged(arg1); }
    @Override public void onAdOpened() { delegate.onAdOpened(); }
    @Override public SdkVersionInfo getSession() { return delegate.getSession(); }
    @Override public Callbacks getCallbacks() { return delegate.getCallbacks(); }
    /**
     * Same controller instance as getOverlayController, so both getters see the same overlay
     * state.
     */
    @Override public AdOverlayController getController() { return overlayController; }
    @Override public void setOrientation(int arg1) { delegate.setOrientation(arg1); }
    @Override public String getHeading() { return delegate.getHeading(); }
    @Override public String getSubtitle() { return delegate.getSubtitle(); }
    @Override public int getScrollPosition() { return delegate.getScrollPosition(); }
    @Override public void invalidateLayout() { delegate.invalidateLayout(); }
    @Override public void setGravity(int arg1) { delegate.setGravity(arg1); }
    @Override public void setHeight(int arg1) { delegate.setHeight(arg1); }
    @Override public void setProgress(int arg1) { delegate.setProgress(arg1); }
    @Override public int getPadding() { return delegate.getPadding(); }
    @Override public int getDuration() { return delegate.getDuration(); }
    @Override public int getContentSize() { return delegate.getContentSize(); }
    @Override public TrackHandle findTrack(String arg1) { return delegate.findTrack(arg1); }
    @Override public void seekTo(long arg1, boolean arg2) { delegate.seekTo(arg1, arg2); }
    @Override public ImageHandle getImageHandle() { return delegate.getImageHandle(); }
    @Override public boolean isReadyToShow() { return delegate.isReadyToShow(); }
    @Override public AdHostState getHostState() { return delegate.getHostState(); }
    @Override public boolean checkFlag(int arg1, boolean arg2) { return delegate.checkFlag(arg1, arg2); }
    @Override public boolean isLoading() { return delegate.isLoading(); }
    @Override public void reloadAd() { delegate.reloadAd(); }
    @Override public void loadRequest(RequestSpec arg1, MediaDescription arg2) { delegate.loadRequest(arg1, arg2); }
    @Override public void stopAdLoading() { delegate.stopAdLoading(); }
    @Override public void attachContext(Context arg1) { delegate.attachContext(arg1); }
    @Override public void setOverlayEnabled(boolean arg1) { delegate.setOverlayEnabled(arg1); }
    @Override public void setAnalyticsLoggingEnabled(boolean arg1) { delegate.setAnalyticsLoggingEnabled(arg1); }
    @Override public void setCookie(String arg1, String arg2) { delegate.setCookie(arg1, arg2); }
    @Override public EventCallback getAdSize() { return delegate.getAdSize(); }
    @Override public void setAdListener(HostAdListener arg1) { delegate.setAdListener(arg1); }
    @Override public HostAdListener getAdListenerValue() { return delegate.getAdListenerValue(); }
    @Override public Context getAppContext() { return delegate.getAppContext(); }
    @Override public void setRequestedOrientation(int arg1) { delegate.setRequestedOrientation(arg1); }
    @Override public void setMarker(Marker8 arg1) { delegate.setMarker(arg1); }
    @Override public void pauseAdTimers() { delegate.pauseAdTimers(); }
    @Override public void setInputEnabled(boolean arg1) { delegate.setInputEnabled(arg1); }
    @Override public void clearAdHistory() { delegate.clearAdHistory(); }
    @Override public boolean isInForeground() { return delegate.isInForeground(); }
    @Override public void addJsInterface(String arg1, Object arg2) { delegate.addJsInterface(arg1, arg2); }
    @Override public void setAdSizeValue(EventCallback arg1) { delegate.setAdSizeValue(arg1); }
    @Override public void clearCache() { delegate.clearCache(); }
    @Override public void trackImpression() { delegate.trackImpression(); }
    @Override public ResultCode getResultCode() { return delegate.getResultCode(); }
    @Override public void setPresenter(Presenter arg1) { delegate.setPresenter(arg1); }
    @Override public void setScrollPosition(int arg1) { delegate.setScrollPosition(arg1); }
    @Override public RequestSpec getAdRequestInfo() { return delegate.getAdRequestInfo(); }
    @Override public void refresh2() { delegate.refresh2(); }
    @Override public void setScrollbarsEnabled(boolean arg1) { delegate.setScrollbarsEnabled(arg1); }
    /**
     * Like getView, this returns the holder, so callers get the holder rather than the inner web
     * view.
     */
    @Override public View getAdView() { return this; }
    @Override public EventCallback getAdMetrics() { return delegate.getAdMetrics(); }
    @Override public MediaDescription getWebLoader() { return delegate.getWebLoader(); }
    @Override public AdDescriptor getDescriptor() { return delegate.getDescriptor(); }
    @Override public AdRef getAdResult() { return delegate.getAdResult(); }
    @Override public AdHostWrapper getRenderer() { return delegate.getRenderer(); }
    @Override public void addMessageHandler(String arg1, ClickListener arg2) { delegate.addMessageHandler(arg1, arg2); }
    @Override public boolean isSoftwareRendering() { return delegate.isSoftwareRendering(); }
    @Override public void registerHandler(String arg1, ClickListener arg2) { delegate.registerHandler(arg1, arg2); }
    @Override public AdSignals getViewState() { return delegate.getViewState(); }
    @Override public void putTrack(String arg1, TrackHandle arg2) { delegate.putTrack(arg1, arg2); }
    @Override public void applySettings(ImageHandle arg1) { delegate.applySettings(arg1); }
    @Override public void setAdErrorListener(ResultCode arg1) { delegate.setAdErrorListener(arg1); }
    @Override public Presenter getListener() { return delegate.getListener(); }
    @Override public void setPaused(boolean arg1) { delegate.setPaused(arg1); }
    @Override public void setFocusableState(boolean arg1) { delegate.setFocusableState(arg1); }
    @Override public void setAdMetrics(EventCallback arg1) { delegate.setAdMetrics(arg1); }
    @Override public SdkVersionInfo getSource() { return delegate.getSource(); }
    @Override public Model getModel() { return delegate.getModel(); }
    @Override public WebViewClient getWebClient() { return delegate.getWebClient(); }
    @Override public boolean isAdShown() { return delegate.isAdShown(); }
    @Override public void onAdLoaded() { delegate.onAdLoaded(); }
    @Override public void setHostState(AdHostState arg1) { delegate.setHostState(arg1); }
}
