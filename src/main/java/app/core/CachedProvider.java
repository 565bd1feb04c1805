/*
 * Builds an ad future from a LoadState, which is either supplied by the caller or created by the
 * factory from the request in loadParams, and stores that state under the instance lock. The
 * future comes from the state's presenter presenting its own request, passed through an identity
 * transform on the direct executor. getResult returns the last stored state, or null before any
 * load.
 */
package app.core;

import javax.annotation.concurrent.GuardedBy;

public final class CachedProvider implements BaseAdBuilder
{
    @GuardedBy("this") public LoadState cached;

    public final synchronized Future2 load(
            ResultPair loadParams, final AdFactory formatAdLoaderFactory, LoadState cached)
    {
        if (cached != null) {
            this.cached = cached;
        }
        else {
            // The factory result is read with get() inside the synchronized method, so other calls
            // on this instance wait until it returns.
            this.cached = (LoadState) formatAdLoaderFactory.create(loadParams.request).get();
        }

        Presenter presenter = this.cached.getPresenter();
        return AdResolver.transform(presenter.present(presenter.getRequest()), result -> result, ThreadPools.directExecutor);
    }

    /** Another name of load. */
    @Override public final Future2 buildWith(ResultPair loadParams, AdFactory formatAdLoaderFactory, LoadState cached)
    {
        return load(loadParams, formatAdLoaderFactory, cached);
    }

    @Override public final Future2 build(ResultPair loadParams, AdFactory formatAdLoaderFactory)
    {
        return load(loadParams, formatAdLoaderFactory, null);
    }

    @Override public final Object getResult()
    {
        synchronized (this) {
            return cached;
        }
    }
}
