package app.core;

import org.json.JSONObject;

/**
 * One ad response kept in the ResponseCache: the response, its JSON, the request's session id,
 * the body and the session that records the flow, as SessionCallable stores them.
 */
public final class PreloadedResponse {
    public final AdResponseParcel response;
    public final JSONObject json;
    public final String sessionId;
    public final String body;
    public final ClientSession session;

    public PreloadedResponse(AdResponseParcel response, JSONObject json, String sessionId, String body, ClientSession session) {
        this.response = response;
        this.json = json;
        this.sessionId = sessionId;
        this.body = body;
        this.session = session;
    }
}
