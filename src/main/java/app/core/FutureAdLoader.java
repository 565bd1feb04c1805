/*
 * Loads an ad for requests carrying ad HTML: test accepts only data whose adData and adHtml are
 * both non-null, and apply runs a LoadTask on the executor and returns its future. The preload
 * flag is read once, when the loader is built.
 */
package app.core;

import ads.client.Components;
import android.content.Context;

import java.util.concurrent.Executor;


/** Loads ads asynchronously on the given executor. */
public final class FutureAdLoader implements MediaSourceFactory {
    public final AdRenderer config;
    public final Executor executor;
    public final PlayerFactory signalsProvider;
    public final ConnectionInfo requestSource;
    public final SdkVersionInfo contextSource;
    public final Listener3 pendingResult;
    public final boolean shouldPreload;

    public FutureAdLoader(
            AdRenderer config,
            Context context,
            Executor executor,
            PlayerFactory signalsProvider,
            ConnectionInfo requestSource,
            SdkVersionInfo contextSource,
            Listener3 loadController) {
        this.config = config;
        this.executor = executor;
        this.signalsProvider = signalsProvider;
        this.requestSource = requestSource;
        this.contextSource = contextSource;
        this.pendingResult = loadController;

        FlagKey preloadKey =
                AdConstants.PRELOAD_ENABLED;
        // Unboxing the flag throws if it is null.
        shouldPreload =
                (Boolean) Components.instance.thirdHelper.get(preloadKey);
    }

    @Override
    public boolean test(KeyState clock, RequestSpec data) {
        return data.adData != null && data.adData.adHtml != null;
    }

    @Override
    public AdRef apply(KeyState clock, RequestSpec data) {
        EmptyMarker2 key = new EmptyMarker2();
        Future2 res =
                AdResolver.transformAsync(
                        AdResolver.immediate(null),
                        new LoadTask(this, data, clock, key),
                        executor);

        // The same key object goes to both the LoadTask and this DispatchRunnable, which is
        // attached as a listener on the returned future and runs on the same executor.
        DispatchRunnable st = new DispatchRunnable(2 , key);

        res.addListener(st, executor);

        return res;
    }
}
