package app.core;

import java.util.Map;

/**
 * A network request as recorded for debugging: its url, method, headers and body (may be null).
 */
public final class NetworkEvent {
    public final String url;
    public final String method;
    public final Map headers;
    public final byte[] body;

    public NetworkEvent(String url, String method, Map headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final String toString() {
        return method + " " + url + " " + headers + (body == null ? "" : " (" + body.length + " bytes)");
    }
}
