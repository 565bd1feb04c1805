/*
 * Wraps a BaseAdBuilder and keeps, under its lock, the load state of the latest build so getResult
 * can report it. A request carrying a fallback is answered by presenting that fallback through the
 * state's presenter; other requests go to the delegate.
 */
package app.core;

import javax.annotation.concurrent.GuardedBy;

public final class ExclusiveRequestHolder implements AdBuilder {
    @GuardedBy("this")
    public LoadState currentFuture;
    public final AdBuilder delegate;

    public ExclusiveRequestHolder(BaseAdBuilder baseAdBuilder) {
        this.delegate = baseAdBuilder;
    }

    /**
     * When no state is passed and a fallback exists, the factory creates a state from the request
     * and runs it. currentFuture is replaced on every call, even with null.
     */
    public final synchronized Future2 buildWith(ResultPair resultPair, AdFactory adFactory, LoadState resultHolder) {
        if (resultHolder == null && resultPair.fallback != null) {
            resultHolder = (LoadState) adFactory.create(resultPair.request).execute();
        }
        this.currentFuture = resultHolder;
        if (resultPair.fallback != null) {
            Presenter presenter = resultHolder.getPresenter();
            // The identity transform on the direct executor only rewraps the presented future.
            return AdResolver.transform(presenter.present(presenter.wrap(AdResolver.immediateFuture(resultPair.fallback))), result -> result, ThreadPools.directExecutor);
        }
        // Passes the state down; the cast holds because the constructor only accepts a
        // BaseAdBuilder.
        return ((BaseAdBuilder) this.delegate).buildWith(resultPair, adFactory, resultHolder);
    }

    @Override
    public final Future2 build(ResultPair resultPair, AdFactory adFactory) {
        return buildWith(resultPair, adFactory, null);
    }

    @Override
    public final Object getResult() {
        LoadState resultHolder;
        synchronized (this) {
            resultHolder = this.currentFuture;
        }
        return resultHolder;
    }

    /** Builds for a load state: a fallback is presented at once, otherwise the delegate builds. */
    public final synchronized Future2 execute(ResultPair resultPair, AdFactory adFactory, LoadState state) {
        // Unlike buildWith, no state is created here, so a fallback without a state falls through
        // to the delegate.
        if (resultPair.fallback != null && state != null) {
            Presenter presenter = state.getPresenter();
            return presenter.wrap(AdResolver.immediateFuture(resultPair.fallback));
        }
        return this.delegate.build(resultPair, adFactory);
    }
}
