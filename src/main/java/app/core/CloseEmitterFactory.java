package app.core;

import java.util.Set;

/**
 * Gathers the close listeners of its set into one TagSet, read afresh on each call. The executors
 * and the kind are kept as given.
 */
public final class CloseEmitterFactory implements Provider2 {
    public final SetFactory source;
    public final ValueProvider2 executors;
    public final int kind;

    public CloseEmitterFactory(SetFactory source, ValueProvider2 executors, int kind) {
        this.source = source;
        this.executors = executors;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Set set = this.source.get();
        return new TagSet(set);
    }
}
