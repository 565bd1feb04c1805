package app.core;

import ads.common.ParamHolder;

/**
 * Hands out the extras of the param holder the service graph was built for (the observer its
 * value is watched with).
 */
public final class ObserverSourceFactory implements TypedSupplier {
    public final ParamHolder holder;

    public ObserverSourceFactory(ParamHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Object extras = this.holder.extras;
        Checks.requireNonNullProvides(extras);
        return extras;
    }
}
