package app.net;

import app.ads.ErrorListener;
import app.core.NetworkResponse;
import app.core.RequestException;

import java.util.Collections;
import java.util.Map;

/**
 * A request for the request queue: method (0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS,
 * 6 TRACE, 7 PATCH) and url; subclasses parse the response and deliver the result.
 */
public abstract class BaseRequest {
    public final int method;
    public final String url;
    public final ErrorListener errorListener;

    public BaseRequest(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Turns the raw response into the value to deliver and its cache record. */
    public abstract Result parseNetworkResponse(NetworkResponse response);

    /** Hands the parsed value to whoever waits for it; called on the main thread. */
    public abstract void deliverResponse(Object response);

    /** The body to send, or null for none. */
    public byte[] getBody() throws RequestException {
        return null;
    }

    /** Extra headers to send. */
    public Map getHeaders() throws RequestException {
        return Collections.emptyMap();
    }

    /** Tells the error listener that the request failed. */
    public void deliverError(RequestException error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /** GET requests are cached by url, others by method and url. */
    public String getCacheKey() {
        return method == 0 ? url : method + "-" + url;
    }
}
