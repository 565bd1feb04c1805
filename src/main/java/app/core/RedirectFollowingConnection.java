/*
 * Opens an HTTP connection to a request's URL and follows redirects by hand, for up to 20
 * connection attempts. A timeout read from a configuration flag applies to both connecting and
 * reading. Each hop is tracked, each 3xx response is resolved against the current URL and followed
 * only to http or https, and the first non-redirect response's connection is kept so that close
 * can disconnect it. open must run before close has anything to release.
 */
package app.core;

import ads.client.Components;

import app.ads.AdSharedPreferenceManager;
import app.core2.ServiceLocator;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class RedirectFollowingConnection extends CloseableResource {
    public HttpURLConnection connection;
    public ValueSource<Integer> state = ValueSources.ABSENT;
    public Request request = null;

    public RedirectFollowingConnection() {
    }

    @Override
    public final void close() {
        // Only the final connection is stored. Redirect hops are disconnected inside open.
        HttpURLConnection conn = this.connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    public final HttpURLConnection open(Request request) throws IOException {
        // Resets the state to 0 and records the request before any network work.
        this.state = new IntValueSource(0);
        this.request = request;
        Integer.valueOf(265).intValue();
        this.state.get().intValue();
        Request req = this.request;
        req.getClass();
        String url = (String) req.url;
        Set headerValues = HeaderDefaults.VALUES;
        AdSharedPreferenceManager settingsStore = ServiceLocator.INSTANCE.clock.getEventCollector();
        IntegerFlag flag = AdConstants.redirectTimeoutFlag;
        // The same timeout, in milliseconds as URLConnection expects, applies to connecting and
        // reading on every hop.
        int timeout = (Integer) Components.instance.thirdHelper.get(flag);
        URL target = new URL(url);
        int attempt = 0;
        while (true) {
            attempt++;
            // attempt counts every connection opened, so the original request plus 19 redirects
            // are allowed, and a 21st attempt throws.
            if (attempt <= 20) {
                URLConnection rawConn = target.openConnection();
                rawConn.setConnectTimeout(timeout);
                rawConn.setReadTimeout(timeout);
                // URLs that do not yield an HTTP connection, such as file:, are rejected before
                // any request is sent.
                if (!(rawConn instanceof HttpURLConnection)) {
                    throw new IOException("Invalid protocol.");
                }
                HttpURLConnection httpConn = (HttpURLConnection) rawConn;
                HttpRequestTracker tracker = new HttpRequestTracker();
                tracker.begin(httpConn, null);
                // Automatic following is off, so every hop passes through the scheme and count
                // checks here.
                httpConn.setInstanceFollowRedirects(false);
                int statusCode = httpConn.getResponseCode();
                tracker.end(httpConn, statusCode);
                // Integer division picks out 300 to 399, e.g. 302 / 100 = 3. Any other status,
                // including errors, ends the loop and is returned to the caller.
                if (statusCode / 100 == 3) {
                    String redirectUrl = httpConn.getHeaderField("Location");
                    // A redirect hop's connection is done with, whether the hop is followed or
                    // refused.
                    httpConn.disconnect();
                    if (redirectUrl == null) {
                        throw new IOException("Missing Location header in redirect");
                    }
                    target = new URL(target, redirectUrl);
                    String scheme = target.getProtocol();
                    if (scheme == null) {
                        throw new IOException("Protocol is null");
                    }
                    // Only http and https hops are followed.
                    if (scheme.equals("http") || scheme.equals("https")) {
                        AdsLog.debug("Redirecting to ".concat(redirectUrl));
                    } else {
                        throw new IOException("Unsupported scheme: ".concat(scheme));
                    }
                } else {
                    this.connection = httpConn;
                    return httpConn;
                }
            } else {
                throw new IOException("Too many redirects (20)");
            }
        }
    }
}
