package app.core;

import org.json.JSONObject;

/**
 * Receives the answer of a script call: a JSON object on success, or a string describing the
 * failure.
 */
public interface JsonResponseListener {
    void onContent(String result);

    void onJsonResponse(JSONObject json);
}
