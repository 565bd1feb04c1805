package app.core;

import java.util.Map;

/**
 * Receives a flag's parameters flattened into key to string-value pairs.
 */
public interface MapCallback {
    void onMap(Map values);
}
