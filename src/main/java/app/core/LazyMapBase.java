package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class LazyMapBase extends AbstractMap {

    @CheckForNull
    public transient MapEntrySetView entrySetCache;

    @CheckForNull
    public transient MapValuesCollection valuesCache;

    @Override
    public final Set entrySet() {
        MapEntrySetView c = entrySetCache;
        if (c == null) {
            WrappedAsMap wrapped = ((WrappedAsMap) this);
            MapEntrySetView multisets = new MapEntrySetView(wrapped);
            entrySetCache = multisets;

            return multisets;
        }
        return c;
    }

    @Override
    public final Collection values() {
        MapValuesCollection c = valuesCache;
        if (c == null) {
            c = new MapValuesCollection(this);
            valuesCache = c;
        }
        return c;
    }
}
