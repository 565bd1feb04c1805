/*
 * Contract for building an object from a JSONObject, possibly throwing JSONException.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    Object fromJson(JSONObject jSONObject) throws JSONException;
}
