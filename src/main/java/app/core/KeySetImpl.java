package app.core;

import javax.annotation.CheckForNull;

/** The key set of an immutable map: contains asks the map, the keys list gives the order. */
public final class KeySetImpl extends ReadOnlyCollection {
    public final transient ImmutableMapBase map;
    public final transient SourceConfig keys;

    public KeySetImpl(ImmutableMapBase map, SourceConfig keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        return this.map.get(object) != null;
    }

    @Override
    public final SourceConfig asList() {
        return this.keys;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
