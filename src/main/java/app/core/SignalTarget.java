package app.core;

import org.json.JSONObject;

/** Receives the JSON a signal collector built for one event. */
public interface SignalTarget {
    void onSignals(SignalsSource event, JSONObject json);
}
