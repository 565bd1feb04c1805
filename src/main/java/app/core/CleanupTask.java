package app.core;

import android.webkit.WebView;

/** Destroys the WebView a signal collector held when the task was made. */
public final class CleanupTask implements Runnable {
    public final WebView webView;

    public CleanupTask(JsSignalCollector collector) {
        this.webView = collector.webView;
    }

    @Override
    public void run() {
        if (this.webView != null) {
            this.webView.destroy();
        }
    }
}
