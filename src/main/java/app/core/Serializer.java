package app.core;

import org.json.JSONObject;

/**
 * Turns the input of a script call into the JSON sent as its arguments.
 */
public interface Serializer {
    JSONObject serialize(Object input) throws Exception;
}
