package app.core;

import java.util.Set;

/**
 * Gathers the listeners of its set into one TagSet, read afresh on each call.
 */
public final class VideoListenersFactory implements Provider2 {
    public final SetFactory source;

    public VideoListenersFactory(SetFactory source, ValueProvider2 executors, int kind) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = this.source.get();
        return new TagSet(set);
    }
}
