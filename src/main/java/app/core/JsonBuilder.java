package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the active view state into the JSON sent to the active view script. */
public interface JsonBuilder {
    JSONObject build(PendingRequest state) throws JSONException;
}
