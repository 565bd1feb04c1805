package app.core;

import java.util.Map;

/**
 * The renderers of a graph, keyed by name, as the renderer selector hands them out.
 */
public final class AssetMapLookup {
    public final Map map;

    public AssetMapLookup(Map map) {
        this.map = map;
    }
}
