package app.core;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The callbacks waiting for replies from an ad's JavaScript, and the handler of those replies: a
 * reply names the id its request was sent with, and the callback stored under it gets the
 * "result" JSON, or the "fail" message when the call failed.
 */
public final class UrlStrategy10 extends CallbackRegistry implements ClickListener {

    @Override
    public final void onEvent(Object owner, Map params) {
        String id = (String) params.get("id");
        JsonResponseListener listener;
        synchronized (this.lock) {
            listener = (JsonResponseListener) this.callbacks.remove(id);
        }
        if (listener == null) {
            AdsLog.warn("Received result for unexpected method invocation: " + id);
            return;
        }
        String fail = (String) params.get("fail");
        if (fail != null) {
            listener.onContent(fail);
            return;
        }
        String result = (String) params.get("result");
        try {
            listener.onJsonResponse(new JSONObject(result == null ? "{}" : result));
        } catch (JSONException e) {
            listener.onContent(e.getMessage());
        }
    }
}
