package app.core;

/**
 * What an ad web view's listeners share: whether the ad was clicked or touched, the delegate that
 * hears its events and closing, and the callback that hears its payloads.
 */
public final class DelegateHolder2 {
    public final ClickState clickState = new ClickState();
    public final TouchState touchState = new TouchState();
    public Delegate delegate;
    public PayloadListener callback;

    /** Whether the ad was clicked. */
    public static final class ClickState {
        public boolean clicked;
    }

    /** Whether the ad was touched. */
    public static final class TouchState {
        public boolean touched;
    }

    /** Hears the web view's events and its closing. */
    public interface Delegate {
        void onEvent();

        void onClosed();
    }

    /** Loads the ad's HTML into the web view at its base URL; the future holds the web view. */
    public static Future2 loadContent(ClickListenerHolder webView, String baseUrl, String html) {
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        return AdResolver.immediate(webView);
    }
}
