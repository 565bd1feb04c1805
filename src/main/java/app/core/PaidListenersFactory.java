package app.core;

import java.util.Set;

/**
 * Gathers the listeners of its set into one TagSet, read afresh on each call.
 */
public final class PaidListenersFactory implements Provider2 {
    public final SetFactory source;

    public PaidListenersFactory(SetFactory source, int kind) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = this.source.get();
        return new TagSet(set);
    }
}
