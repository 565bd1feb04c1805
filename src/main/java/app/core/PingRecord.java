/*
 * Sends one GET to a URL and reports success only for a 2xx reply. Any IOException or
 * RuntimeException is logged and treated as failure, and an opened connection is disconnected on
 * every path.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Pings URLs over HTTP with the user agent it was built with. */
public class PingRecord {
    public final String userAgent;

    public PingRecord(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Sends a GET to url; true when the server answers with a 2xx code. */
    public boolean shouldPing(String url) {
        HttpURLConnection connection = null;
        try {
            AdsLog.debug("Pinging URL: " + url);
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 60 seconds, so an unresponsive server can block the caller up to a
            // minute to connect and again to read.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setUseCaches(false);
            // With no user agent, the connection's default header is left as it is.
            if (this.userAgent != null) {
                connection.setRequestProperty("User-Agent", this.userAgent);
            }
            int code = connection.getResponseCode();
            // For example, 204 succeeds, while 304 and 500 both count as failure.
            if (code < 200 || code >= 300) {
                AdsLog.warn("Received non-success response code " + code + " from pinging URL: " + url);
                return false;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            AdsLog.warn("Error while pinging URL: " + url + ". " + e.getMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
