/*
 * Resolves an ad request into a future by loading from a primary source, running a caller-supplied
 * async step, and switching to a fallback source on one failure type. Every stage runs on the
 * scheduler given at construction.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import app.core2.ServiceLocator;

public final class AsyncRequestHandler {
    public final AdFormat2 scheduler;
    public final RemoteUrlCacheClient client;
    public final AssetHolderSource converter;

    public final Future2 execute(AdRequestInfoParcel ratingAdRequestParcel, Subscriber source,
        Subscriber fallbackSource, AsyncCallable callable) {
        String adUnitId = ratingAdRequestParcel.adUnitId;
        AdRef future;
        // Unit ids that fail validation resolve to a failed future right away
        if (ServiceLocator.INSTANCE.network.isInvalid(adUnitId)) {
            future = new CompletedFuture(new FixedSizeBuffer(1));
        } else {
            // An ExecutionException from the load is rewritten by ExecutionCauseMapper before the
            // callable step runs.
            future = AdResolver.catchingAsync(source.load(ratingAdRequestParcel), ExecutionException.class,
                ExecutionCauseMapper.instance, this.scheduler);
        }
        // Whichever future was chosen passes through callable; a FixedSizeBuffer failure is then
        // handled by a ChainedMapper holding fallbackSource, the request and callable.
        Future2 future2 = AdResolver.catchingAsync(
            AdResolver.transformAsync(future, callable, this.scheduler),
            FixedSizeBuffer.class,
            new ChainedMapper(this, fallbackSource, ratingAdRequestParcel, callable),
            this.scheduler);
        return future2;
    }

    public AsyncRequestHandler(AdFormat2 adFormat2, RemoteUrlCacheClient remoteUrlCacheClient,
        AssetHolderSource assetHolderSource) {
        this.scheduler = adFormat2;
        this.client = remoteUrlCacheClient;
        this.converter = assetHolderSource;
    }
}
