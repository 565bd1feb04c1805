package app.core;

import ads.common.ParamHolder;

/**
 * Hands out the value of the param holder the service graph was built for.
 */
public final class ParamSourceFactory implements TypedSupplier {
    public final ParamHolder holder;

    public ParamSourceFactory(ParamHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Object value = this.holder.value;
        Checks.requireNonNullProvides(value);
        return value;
    }
}
