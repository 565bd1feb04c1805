package app.core;

import javax.annotation.concurrent.GuardedBy;

public final class CachedProvider implements AdBuilder
{
    @GuardedBy("this") public LoadState cached;

    public final synchronized Future2 load(
            ResultPair loadParams, final AdFactory formatAdLoaderFactory, LoadState cached)
    {
        if (cached != null) {
            this.cached = cached;
        }
        else {
            this.cached = (LoadState) formatAdLoaderFactory.create(loadParams.request).get();
        }

        Presenter presenter = this.cached.getPresenter();
        return presenter.present(presenter.getRequest());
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
