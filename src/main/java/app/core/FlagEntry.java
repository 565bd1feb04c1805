package app.core;

import org.json.JSONObject;

/**
 * One flag sent by the server: its key and the JSON object of its parameters.
 */
public final class FlagEntry {
    public final String key;
    public final JSONObject value;

    public FlagEntry(String key, JSONObject value) {
        this.key = key;
        this.value = value;
    }
}
