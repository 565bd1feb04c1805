package app.core;

import org.json.JSONObject;

/**
 * Hands out the signals an ad view collected, as a JSON object.
 */
public interface SignalSource {
    JSONObject getSignals();
}
