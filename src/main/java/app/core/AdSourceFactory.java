package app.core;

import ads.common.ParamHolder;

/**
 * Binding of the service graph over the param holder and the loader value: each call resolves them
 * and hands out their values together.
 */
public final class AdSourceFactory implements Provider2 {
    public final ParamHolder paramHolder;
    public final ValueWrapper valueWrapper;
    public final int kind;

    public AdSourceFactory(ParamHolder paramHolder, ValueWrapper valueWrapper, int kind) {
        this.paramHolder = paramHolder;
        this.valueWrapper = valueWrapper;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, paramHolder, valueWrapper);
    }
}
