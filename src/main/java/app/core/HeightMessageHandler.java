/*
 * Reacts to an event map that carries a "height" string by storing it as the web view's
 * contentHeight and requesting a new layout.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;

public final class HeightMessageHandler implements ClickListener {
    public final AdWebView view;

    public HeightMessageHandler(final AdWebView view) {
        this.view = view;
    }

    @Override
    public final void onEvent(final Object o, final Map map) {
        // A null map and a missing or empty height are ignored.
        if (map != null) {
            final String s = (String) map.get("height");
            if (!TextUtils.isEmpty(s)) {
                // A height that is not a number throws NumberFormatException, which is caught and
                // logged below, and contentHeight stays as it was.
                try {
                    final int height = Integer.parseInt(s);
                    // Locking on the view makes the compare and set of contentHeight atomic with
                    // other code holding its monitor. Layout is requested only when the value
                    // actually changes.
                    synchronized (this.view) {
                        final AdWebView view = this.view;
                        if (view.contentHeight != height) {
                            view.contentHeight = height;
                            view.requestLayout();
                        }
                        return;
                    }
                } catch (Exception ex) {
                    AdsLog.warnWithThrowable("Exception occurred while getting webview content height", ex);
                }
            }
        }
    }
}
