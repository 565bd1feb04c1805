package app.core;

import java.util.Set;

/**
 * Gathers the native assets' listeners of its set into one PrivateValues, read afresh on each call.
 */
public final class PrivateFactory implements Provider2 {
    public final SetFactory source;

    public PrivateFactory(SetFactory source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = this.source.get();
        return new PrivateValues(set);
    }
}
