package app.core;

import java.util.Map;

/**
 * Narrows DataSource2 so the response headers are exposed as a Map.
 */
public interface HeaderMapProvider extends DataSource2 {
    @Override
    public Map getResponseHeaders();
}
