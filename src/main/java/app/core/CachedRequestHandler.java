/*
 * Builds an ad result by creating a session from the caller's factory, tagging it with this
 * handler's fixed cache key, and running it. If the response carries neither mediation nor native
 * data, the result comes from the retry loader, and an AdLoadCallback then continues on the
 * callback executor. Otherwise the request becomes current and goes straight to the delegate.
 * retry records a pending request as current, then returns its ready response or passes it to the
 * delegate. current is read and written only while holding the instance lock.
 */
package app.core;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CachedRequestHandler implements AdBuilder {
    public final AdBuilder delegate;
    public final AdBuilder retryLoader;
    public final RequestDispatcher2 cacheStore;
    public final String cacheKey;
    public final Executor callbackExecutor;
    /**
     * Holds the last request sent straight to the delegate by build, or passed to retry. It stays
     * null until then, and getResult returns it.
     */
    @GuardedBy("this")
    public LoadState current;

    @Override
    public final Future2 build(ResultPair resultPair2, AdFactory adFactory) {
        Future2 buildResult;
        // The whole build runs under the lock, so concurrent build calls run one at a time,
        // including session creation and execution.
        synchronized(this) {
            Session session = adFactory.create(resultPair2.request);
            CacheKeyProvider cacheKeyProvider = new CacheKeyProvider(this.cacheKey);
            session.setKey(cacheKeyProvider);
            LoadState adRequest = (LoadState) session.execute();
            adRequest.getResponseHolder();
            adRequest.getResponseHolder();
            ads.client.AdRequest mediationAdResponse = adRequest.getResponseHolder().adResponse;
            // A response with neither mediation nor native data goes down the asynchronous path.
            // In that case current is not updated here.
            if (mediationAdResponse.mediationData == null && mediationAdResponse.nativeAdData == null) {
                AdResponseHolder adResponseHolder = adRequest.getResponseHolder();
                ads.client.AdRequest adResponse = adResponseHolder.adResponse;
                AdLoaderConfig adLoaderConfig = new AdLoaderConfig(adFactory, resultPair2, adResponse, adResponseHolder.adUnitId, this.callbackExecutor, adResponseHolder.connectionInfo, null);
                RequestLoader requestLoader = (RequestLoader)this.retryLoader;
                AdRef adLoadOperation = requestLoader.loadWithCache(resultPair2, adFactory, adRequest);
                FutureWrapper startOperation = FutureWrapper.wrap(adLoadOperation);
                AdLoadCallback AdLoadCallback = new AdLoadCallback(this, resultPair2, adLoaderConfig, adFactory, adRequest);
                // transformAsync runs the callback on the callback executor once the wrapped load
                // operation completes.
                buildResult = AdResolver.transformAsync(startOperation, AdLoadCallback, this.callbackExecutor);
            } else {
                this.current = adRequest;
                buildResult = ((ExclusiveRequestHolder)this.delegate).execute(resultPair2, adFactory, adRequest);
            }
        }

        return buildResult;
    }

    @Override
    public final Object getResult() {
        Object responseParcel;
        synchronized(this) {
            responseParcel = this.current;
        }

        return responseParcel;
    }

    public final AdRef retry(final PendingAdRequest pendingAdRequest, final ResultPair resultPair) {
        synchronized(this) {
            this.current = pendingAdRequest.request;
        }
        // A pending request that already carries a response is finished at once, with no delegate
        // call.
        if (pendingAdRequest.adResponse != null) {
            // The cache key is added to the native ad only when the request has one. A null key
            // leaves the ad unchanged.
            if (pendingAdRequest.request.getCacheKey() != null) {
                pendingAdRequest.adResponse.nativeAd.put(pendingAdRequest.request.getCacheKey());
            }

            return AdResolver.immediate(pendingAdRequest.adResponse);
        } else {
            // With no ready response, the pending response is attached to the session so that the
            // delegate sees it. The delegate gets a null factory here.
            pendingAdRequest.request.getSession().response = pendingAdRequest.response;
            return ((ExclusiveRequestHolder)this.delegate).execute(resultPair, null, pendingAdRequest.request);
        }
    }

    public CachedRequestHandler(ExclusiveRequestHolder builderHolder2, RequestLoader request2, RequestDispatcher2 adStorageProvider, String key, AdFormat2 executor) {
        this.delegate = builderHolder2;
        this.retryLoader = request2;
        this.cacheStore = adStorageProvider;
        this.cacheKey = key;
        this.callbackExecutor = executor;
    }
}
