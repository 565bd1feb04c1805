/*
 * Settles a LoadFuture from the outcome of a web view load. On success it passes the video URL to
 * the click listener when both exist, then completes the future. On failure it fails the future
 * with an AdRuntimeException.
 */
package app.core;

public final class HtmlVideoLoadCallback implements LoadLifecycle {
    public final VideoHolder videoHolder;
    public final ClickListenerHolder listenerHolder;
    public final LoadFuture future;

    public HtmlVideoLoadCallback(VideoHolder holder, ClickListenerHolder listenerHolder, LoadFuture future) {
        this.videoHolder = holder;
        this.listenerHolder = listenerHolder;
        this.future = future;
    }

    @Override // app.core.LoadLifecycle
    public final void onLoadResult(boolean success) {
        VideoHolder videoHolder = this.videoHolder;
        ClickListenerHolder clickListenerHolder = this.listenerHolder;
        LoadFuture future = this.future;
        if (success) {
            if (videoHolder.state.videoUrl != null && clickListenerHolder.getListener() != null) {
                clickListenerHolder.getListener().onVideoReady(videoHolder.state.videoUrl);
            }
            future.complete();
            return;
        }
        // Reached only when success is false; the code 1 is carried with the exception.
        future.fail(new AdRuntimeException("Html video Web View failed to load.", 1));
    }
}
