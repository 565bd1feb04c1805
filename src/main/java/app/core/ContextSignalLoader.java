package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What a banner response is rendered with: the context, the factory that builds the ad's web
 * view (signalCollector), the handler that builds the view's component graph (settings) and the
 * executor the rendering runs on.
 */
public final class ContextSignalLoader {
    public final RequestHandler settings;
    public final Context context;
    public final Executor executor;
    public final PlayerFactory signalCollector;

    public ContextSignalLoader(RequestHandler settings, Context context, Executor executor, PlayerFactory signalCollector) {
        this.settings = settings;
        this.context = context;
        this.executor = executor;
        this.signalCollector = signalCollector;
    }
}
