package app.core;

import java.util.Set;

public final class SetCacheHelper extends ValueProvider3 {
    public SetCacheHelper() { super(null); }

    @Override
    public final void collect(ProviderContext state, Set set) {
        synchronized (state) {
            if (state.set == null) {
                state.set = set;
            }
        }
    }

    @Override
    public final int resolveKind(ProviderContext state) {
        synchronized (state) {
            return --state.refCount;
        }
    }

    // Only kind 3 prints a created value; this helper is kind 0 and creates none.
    @Override
    public final Object createValue() {
        throw new UnsupportedOperationException();
    }
}
