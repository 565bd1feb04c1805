package app.core;

import org.json.JSONObject;

/** The click metadata a native ad view holds; the ad's script asks for it as JSON. */
public interface ClickMetadata {
    /** The metadata as JSON, or null when there is none yet. */
    JSONObject toJson();
}
