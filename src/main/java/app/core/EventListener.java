/*
 * Receives named events whose data comes as JSON or as a map.
 */
package app.core;

import java.util.Map;

import org.json.JSONObject;

public interface EventListener {
    void onEventJson(String str, JSONObject jSONObject);

    void onEventMap(String str, Map map);
}
