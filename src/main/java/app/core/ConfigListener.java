package app.core;

import java.util.HashMap;

/**
 * Told of the settings map each time the SDK's configuration arrives.
 */
public interface ConfigListener {
    void onConfigUpdate(HashMap map);
}
