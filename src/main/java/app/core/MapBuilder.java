package app.core;

import java.util.LinkedHashMap;

/**
 * Binds providers to keys for an {@link UnmodifiableMapProvider}, in the order given; a null key
 * or provider throws NullPointerException.
 */
public final class MapBuilder {
    public final LinkedHashMap map;

    /** The size only presizes the map. */
    public MapBuilder(int size) {
        this.map = new LinkedHashMap(size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f));
    }

    public final MapBuilder put(Object key, ValueProvider2 provider) {
        key.getClass();
        provider.getClass();
        this.map.put(key, provider);
        return this;
    }

    public final UnmodifiableMapProvider build() {
        return new UnmodifiableMapProvider(this.map);
    }
}
