package common;

import org.json.JSONObject;

/** A state that can render itself as JSON. */
public interface StateSnapshot {
    JSONObject toJson();
}
