package app.core;

/**
 * Future of a web view that is loading its content: it completes with the web view once the load
 * has finished, or fails with the load's error.
 */
public final class LoadFuture extends SettableResultFuture {
    public final Object webView;

    public LoadFuture(Object webView) {
        this.webView = webView;
    }

    /** The load finished: the future now holds the web view. */
    public final void complete() {
        setResult(this.webView);
    }

    /** The page has loaded (the name the page-loaded listener uses): the same as complete. */
    public final void start() {
        complete();
    }

    /** The load failed with {@code error}. */
    public final void fail(Exception error) {
        setException(error);
    }
}
