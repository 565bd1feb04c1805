package app.core;

import java.util.Map;

/**
 * Narrows ServiceRequest so the response headers are exposed as a Map.
 */
public interface HeaderMapProvider extends ServiceRequest {
    @Override
    public Map getResponseHeaders();
}
