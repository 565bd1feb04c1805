/*
 * Turns a signals event into JSON and publishes it, and owns a JavaScript-enabled WebView that
 * start creates and cleanup releases through a delayed task. start records lastLoadTime, and
 * cleanup uses it to size its delay.
 */
package app.core;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class JsSignalCollector extends JsSignalBase {
    public WebView webView;
    /**
     * Null until start completes; cleanup then waits only the two-second minimum.
     */
    public Long lastLoadTime;
    public final Map signals;

    public JsSignalCollector(Map map) {
        this.lastLoadTime = null;
        this.signals = map;
    }

    @Override
    public final void collect(SignalTarget target, SignalsSource event) {
        JSONObject json = new JSONObject();
        // Each parameter is written under its own key by BoundsJsonFactory, and then publish is
        // called once.
        Map map = Collections.unmodifiableMap(event.parameters);
        for (String key : (Set<String>) map.keySet()) {
            BoundsJsonFactory.put(json, key, (SignalValue) map.get(key));
        }
        publish(target, event, json);
    }

    @Override
    public final void cleanup() {
        super.cleanup();
        // Keeps the WebView alive for at least two seconds, up to four seconds after loading.
        long delay = Math.max(4000L - (this.lastLoadTime == null ? 4000L
                : TimeUnit.MILLISECONDS.convert(System.nanoTime() - this.lastLoadTime.longValue(), TimeUnit.NANOSECONDS)), 2000L);
        // Example: if lastLoadTime was 500 ms ago, the delay is max(4000 - 500, 2000) = 3500 ms;
        // 3000 ms ago gives 2000 ms, and null gives max(0, 2000) = 2000 ms. The Handler uses the
        // calling thread's Looper.
        new Handler().postDelayed(new CleanupTask(this), delay);
        this.webView = null;
    }

    @Override
    public final void start() {
        // The WebView is built on the application context from ContextSource, with JavaScript
        // enabled, and wrapped in a WebViewAdapter stored in the inherited adapter field.
        this.webView = new WebView(ContextSource.instance.appContext);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.adapter = new WebViewAdapter(this.webView);
        WebView webview = this.webView;
        if (webview != null && !TextUtils.isEmpty(null)) {
            webview.loadUrl("javascript: null");
        }
        Iterator iterator = this.signals.keySet().iterator();
        if (iterator.hasNext()) {
            String key = (String) iterator.next();
            SignalValue value = (SignalValue) this.signals.get(key);
            throw null;
        }
        this.lastLoadTime = System.nanoTime();
    }
}
