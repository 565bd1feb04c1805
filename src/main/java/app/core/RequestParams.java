/*
 * Listener that only carries the host tester, a request id and a token; it adds no callback
 * behavior.
 */
package app.core;

public final class RequestParams implements ads.nativead.AdTemplate.Listener {
    public final OutOfContextTester host;
    public final String requestId;
    public final String token;

    public RequestParams(OutOfContextTester host, String requestId,
            String token) {
        this.host = host;
        this.requestId = requestId;
        this.token = token;
    }
}
