package app.core;

import java.util.Set;

public final class SetCacheHelper extends ValueProvider3 {
    public SetCacheHelper() { super(null); }

    @Override
    public final void collect(CacheState state, Set set) {
        synchronized (state) {
            if (state.set == null) {
                state.set = set;
            }
        }
    }

    @Override
    public final int resolveKind(CacheState state) {
        synchronized (state) {
            return --state.refCount;
        }
    }
}
