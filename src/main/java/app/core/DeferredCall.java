/*
 * Packs one deferred action into a Runnable: kind selects how run casts target and what it does
 * with value.
 */
package app.core;

import android.webkit.WebView;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final String value;

    public DeferredCall(int i, Object obj, String str) {
        this.kind = i;
        this.target = obj;
        this.value = str;
    }

    /**
     * This constructor fixes kind at 3, which falls to the default branch in run and loads value
     * as a URL.
     */
    public DeferredCall(WebView webView, String str) {
        this.kind = 3;
        this.target = webView;
        this.value = str;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 do the same thing: they pass value to the holder's consumer. Any kind
        // other than 0, 1 or 2 treats target as a WebView, so a target of another type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                WebViewEventBridge bridge = (WebViewEventBridge) this.target;
                bridge.webView.unregister(this.value);
                return;
            case 1:
                ConsumerHolder listenerHolder = (ConsumerHolder) this.target;
                listenerHolder.delegate.accept(this.value);
                return;
            case 2:
                ConsumerHolder valueHolder = (ConsumerHolder) this.target;
                valueHolder.delegate.accept(this.value);
                return;
            default:
                ((WebView) this.target).loadUrl(this.value);
                return;
        }
    }
}
