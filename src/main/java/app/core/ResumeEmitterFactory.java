package app.core;

import java.util.Set;

/**
 * Gathers the listeners of its set into one TagSet, read afresh on each call. The graph builds it
 * with a single kind, kept as given.
 */
public final class ResumeEmitterFactory implements Provider2 {
    public final SetFactory source;
    public final int kind;

    public ResumeEmitterFactory(SetFactory source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Set set = this.source.get();
        return new TagSet(set);
    }
}
