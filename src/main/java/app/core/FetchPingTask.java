package app.core;

/**
 * Pings one url with the loader's pinger and tells the callback, when there is one, how it went.
 */
public final class FetchPingTask implements Runnable {
    public final ResourceLoader loader;
    public final String url;
    public final FetchCallback callback;

    public FetchPingTask(ResourceLoader loader, String url, FetchCallback callback) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean success = this.loader.config.shouldPing(this.url);
        if (this.callback != null) {
            this.callback.onFetched(this.url, success);
        }
    }
}
