package app.core;

import java.util.Set;

/**
 * Gathers the listeners of its set into one TagSet, read afresh on each call.
 */
public final class SwipeListenersFactory implements Provider2 {
    public final SetFactory source;

    public SwipeListenersFactory(int kind, SetFactory source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = this.source.get();
        return new TagSet(set);
    }
}
