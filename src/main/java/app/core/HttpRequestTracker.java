package app.core;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * Logs one HTTP exchange at debug level: the request when it begins, the status when it ends.
 */
public final class HttpRequestTracker {
    public long startedAt;

    /**
     * Notes the start time and logs the request's method, URL, headers and body (when given).
     */
    public final void begin(HttpURLConnection connection, byte[] body) {
        this.startedAt = System.currentTimeMillis();
        if (!AdsLog.isLoggable(android.util.Log.DEBUG)) {
            return;
        }
        AdsLog.debug("Http request: " + connection.getRequestMethod() + " " + connection.getURL());
        for (Map.Entry<String, List<String>> header : connection.getRequestProperties().entrySet()) {
            AdsLog.debug("  " + header.getKey() + ": " + header.getValue());
        }
        if (body != null) {
            AdsLog.debug("  body bytes: " + body.length);
        }
    }

    /**
     * Logs the response status and the time since begin.
     */
    public final void end(HttpURLConnection connection, int statusCode) {
        if (!AdsLog.isLoggable(android.util.Log.DEBUG)) {
            return;
        }
        long elapsed = System.currentTimeMillis() - this.startedAt;
        AdsLog.debug("Http response: " + statusCode + " from " + connection.getURL() + " in " + elapsed + " ms");
    }
}
