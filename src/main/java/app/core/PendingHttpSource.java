package app.core;

import java.util.Map;

/**
 * A data source that reads over HTTP; once open, its response headers are known.
 */
public interface PendingHttpSource extends DataSource {
    /** The headers of the response, by name; null before a response arrived. */
    Map getResponseHeaders();
}
