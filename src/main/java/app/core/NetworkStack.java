/*
 * Sends one BaseRequest over HttpURLConnection and turns the reply into a NetworkResponse with
 * status, body, elapsed time and headers. performRequest opens the connection, picks the method,
 * copies the request headers, writes any body, then reads the status, the response headers and the
 * body through readAll. Every IOException and every status outside 200 to 299 becomes a
 * RequestException, and the finally block disconnects the connection on every path once it exists.
 * Calls share nothing but the two constants.
 */
package app.core;

import app.net.BaseRequest;
import app.net.Network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Performs requests with HttpURLConnection; responses outside 2xx fail the request.
 */
public class NetworkStack implements Network {
    /**
     * Applies to connecting and to reading alike, so each of the two phases may wait up to 2500
     * ms.
     */
    public static final int TIMEOUT_MS = 2500;
    /**
     * Indexed by request.method: 0 is GET, 1 is POST, up to 7 for PATCH.
     */
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    @Override
    public NetworkResponse performRequest(BaseRequest request) throws RequestException {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            byte[] body = request.getBody();
            // A method code outside 0..7, such as -1, falls back to POST when there is a body and
            // to GET when there is none.
            connection.setRequestMethod(request.method >= 0 && request.method < METHODS.length
                    ? METHODS[request.method] : (body != null ? "POST" : "GET"));
            for (Map.Entry entry : (Iterable<Map.Entry>) request.getHeaders().entrySet()) {
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                // try-with-resources closes the output stream once the body is written, before the
                // response code is asked for.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // getResponseCode gives -1 when the reply is not valid HTTP.
            if (status == -1) {
                throw new RequestException("Could not retrieve response code from HttpUrlConnection.");
            }
            List headers = new ArrayList();
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                // The header map holds the status line under a null key, which is skipped; a
                // header with several values becomes several HttpHeader entries.
                if (field.getKey() != null) {
                    for (String value : field.getValue()) {
                        headers.add(new HttpHeader(field.getKey(), value));
                    }
                }
            }
            // For 4xx and 5xx the body comes from the error stream; it is still read and closed
            // before the status check below throws, and is then dropped.
            byte[] data = readAll(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            if (status < 200 || status > 299) {
                throw new RequestException("Unexpected response code " + status + " for " + request.url);
            }
            return new NetworkResponse(status, data, false, System.currentTimeMillis() - start, headers);
        } catch (IOException e) {
            // The message is the exception's toString, its class name and message.
            throw new RequestException(String.valueOf(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A null stream, which getErrorStream can give, yields an empty array; otherwise the stream is
     * read in 4096-byte chunks to its end and closed.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
