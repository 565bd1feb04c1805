package app.core;

import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Live key view: every query goes straight to the map.
 */
public abstract class MapKeySet2 extends AbstractKeySetBase {
    public final Map map;

    public MapKeySet2(Map map) {
        // getClass() throws NullPointerException here for a null map.
        map.getClass();
        this.map = map;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
