package app.core;

import org.json.JSONObject;

/**
 * A parsed JSON response, kept as the object it was read into.
 */
public final class JsonResult {
    public final JSONObject json;

    public JsonResult(JSONObject json) {
        this.json = json;
    }
}
