/*
 * Owns a hidden web view and exposes it both as a controller and as an event bridge. Listeners
 * become named message handlers on the view, scripts run as javascript: URLs on the main thread,
 * and the emit variants hand events to the Preconditions helpers with this bridge as the target.
 * close and release destroy the view, and isActive reports whether the view is not yet closed.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.AdManager;
import app.core2.ServiceLocator;
import app.ads.MainHandler;

@ParametersAreNonnullByDefault
public final class WebViewEventBridge implements Controller, EventBridge {
    public final WebViewHolder webView;

    public WebViewEventBridge(Context context, SdkVersionInfo dispatchInfo) throws WebViewException {
        ClientFactory factory = ServiceLocator.INSTANCE.auth;
        this.webView = (WebViewHolder) ClientFactory.create(context, new ResultCode(0, 0, 0), "", false, false, null, null, dispatchInfo, null, null, new WebViewOptions(), null, null);
        // setWillNotDraw(true) tells the Android view system that this view draws nothing of its
        // own, so its drawing is skipped.
        this.webView.setWillNotDraw(true);
    }

    public static final void runOnUiThread(Runnable runnable) {
        AdRequestUtil requestUtil = AdManager.instance.requestUtil;
        // A caller on the main thread runs the task at once. From any other thread the task is
        // posted to the main handler and runs later, so the caller does not wait for it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MainHandler.handler.post(runnable);
        }
    }

    @Override
    public final void close() {
        this.webView.destroy();
    }

    /** The web view is set up in the constructor, so there is nothing left to prepare. */
    @Override
    public final void prepare() {
    }

    /** Releasing the engine closes it: its web view is destroyed. */
    @Override
    public final void release() {
        close();
    }

    @Override
    public final void addListener(String name, ClickListener listener) {
        // Each call wraps the listener in a new BridgeListener tied to this bridge.
        this.webView.addMessageHandler(name, new BridgeListener(this, listener));
    }

    @Override
    public final boolean isActive() {
        return !this.webView.isClosed();
    }

    @Override
    public final TrackedEventBridge getState() {
        // Each call returns a fresh wrapper with an empty listener set, so tracked listeners are
        // not shared between calls.
        return new TrackedEventBridge(this);
    }

    @Override
    public final void removeListener(String name, ClickListener listener) {
        this.webView.removeHandler(name, new ListenerAdapter(listener));
    }

    @Override
    public final void unregister(String name) {
        // Unregistering is put off to the main thread through a DeferredCall.
        runOnUiThread(new DeferredCall(0, this, name));
    }

    @Override
    public final void emitJson(String name, JSONObject json) {
        Preconditions.executeFunction(this, name, json.toString());
    }

    @Override
    public final void emitJsonObject(String name, JSONObject json) {
        Preconditions.dispatchAfmaEvent(this, name, json);
    }

    @Override
    public final void emit(String name, Map params) {
        JSONObject json;
        try {
            json = AdManager.instance.requestUtil.mapToJson(params);
        } catch (JSONException unused) {
            // On a conversion failure only a warning is logged, and nothing is emitted.
            AdsLog.warn("Could not convert parameters to JSON.");
            return;
        }
        emitJsonObject(name, json);
    }

    @Override
    public final void emitString(String name, String payload) {
        Preconditions.executeFunction(this, name, payload);
    }

    /** Runs the script in the engine's web view, on the main thread. */
    @Override
    public final void evaluate(final String script) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The javascript: prefix makes loadUrl run the script in the current page instead
                // of navigating away.
                webView.loadUrl("javascript:" + script);
            }
        });
    }
}
