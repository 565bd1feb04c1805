package app.core;

import java.util.Map;
import java.util.concurrent.Executor;

import ads.client.OverlayCallbacks;

/**
 * Handles the click messages of an ad's web view: a click is passed to the ad's listener, and the
 * result sink is flushed on the executor.
 */
public final class ClickHandler {
    public final Executor executor;
    public final OverlayCallbacks listener;
    public final ResultSink thirdImpl;

    public ClickHandler(Executor executor, OverlayCallbacks listener, ResultSink thirdImpl) {
        this.executor = executor;
        this.listener = listener;
        this.thirdImpl = thirdImpl;
    }

    /** Tells the ad's listener about the click. */
    public final void handleClick() {
        listener.onAdClicked();
    }

    /** A message is handled only by a handler with a sink; its parameters are not read. */
    public static boolean shouldHandle(ClickHandler handler, Map params) {
        return handler != null && handler.thirdImpl != null;
    }
}
