/*
 * Callback interface that hands a JSONObject to its one method, onJson.
 */
package app.core;

import org.json.JSONObject;

public interface JsonCallback {
  void onJson(JSONObject json);
}
