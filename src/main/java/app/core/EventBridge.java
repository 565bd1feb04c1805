package app.core;

import org.json.JSONObject;

import java.util.Map;

/**
 * Two-way channel to an ad's JavaScript: handlers for named messages from the script, and calls
 * and events sent to it as a JSON object, a map or a string.
 */
public interface EventBridge {
    void addListener(String name, ClickListener listener);

    void removeListener(String name, ClickListener listener);

    void unregister(String name);

    /** Calls the script function {@code name} with {@code json} as its argument. */
    void emitJson(String name, JSONObject json);

    /** Dispatches the event {@code name} with {@code json} to the script. */
    void emitJsonObject(String name, JSONObject json);

    /** As emitJsonObject, with the parameters given as a map. */
    void emit(String name, Map params);

    /** Calls the script function {@code name} with a string argument. */
    void emitString(String name, String payload);
}
