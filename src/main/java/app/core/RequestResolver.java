package app.core;

import org.json.JSONObject;

/**
 * Finds the adapter registered under a name, with the response data it is to load.
 */
public interface RequestResolver {
    /** Null when no adapter is registered under the name. */
    ResultTriple resolve(String name, JSONObject data) throws WrappedException2;
}
