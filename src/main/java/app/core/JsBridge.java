package app.core;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A view whose page script can be called from native code. invoke calls the named function of
 * the page's bridge object with one argument (already serialized, for example a JSON string).
 */
public interface JsBridge {
    static void invoke(WebView target, String method, String argument) {
        if (target == null) {
            return;
        }
        target.loadUrl("javascript: window.omidBridge." + method + "(" + JSONObject.quote(argument) + ")");
    }
}
