package app.core;

import java.util.Set;

/**
 * Gathers the query listeners of its set into one ErrorSource, read afresh on each call; the ad's
 * AdServices holds it as its ConfigStore.
 */
public final class RequestEntries implements Provider2 {
    public final SetFactory source;

    public RequestEntries(SetFactory source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Set set = this.source.get();
        return new ErrorSource(set);
    }
}
