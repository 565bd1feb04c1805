package app.core;

import java.util.Set;

/**
 * Gathers the video listeners of its set into one TagSet, read afresh on each call. The graph
 * builds it with a single kind, kept as given.
 */
public final class VideoEmitterFactory implements Provider2 {
    public final int kind;
    public final SetFactory source;

    public VideoEmitterFactory(int kind, SetFactory source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = this.source.get();
        return new TagSet(set);
    }
}
