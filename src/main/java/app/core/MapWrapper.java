package app.core;

import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A map that passes every call on to the backing map it wraps.
 */
public final class MapWrapper extends ForwardingMap {
    public final Map backingMap;

    public MapWrapper(Map backingMap) {
        backingMap.getClass();
        this.backingMap = backingMap;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object value) {
        return this.backingMap.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        return this.backingMap.entrySet();
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        return this.backingMap.get(key);
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.backingMap.keySet();
    }

    /** The map the calls go to; toString() prints it. */
    @Override
    public final Object createValue() {
        return this.backingMap;
    }

    /** A map wrapper provides no keys to a provider graph. */
    @Override
    public final void collect(ProviderContext context, Set keys) {
        throw new UnsupportedOperationException();
    }

    /** A map wrapper is not resolved by a provider graph. */
    @Override
    public final int resolveKind(ProviderContext context) {
        throw new UnsupportedOperationException();
    }
}
