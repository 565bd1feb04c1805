/*
 * Looks up a MediaSourceFactory by string key in a supplied map, and the int argument plays no
 * part.
 */
package app.core;

import java.util.Map;

public final class MapValueFactory implements ValueFactory2 {
    public final Map assetMap;

    public MapValueFactory(Map map) {
        this.assetMap = map;
    }

    @Override // app.core.ValueFactory2
    public final MediaSourceFactory create(String str, int i) {
        Map map = this.assetMap;
        // An absent key gives null.
        return (MediaSourceFactory) map.get(str);
    }
}
