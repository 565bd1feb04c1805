package app.core;

import org.json.JSONObject;

/** Base of the signal collectors: start, collect an event's signals, hand them on, clean up. */
public abstract class JsSignalBase {
    public WebViewAdapter adapter;

    public abstract void start();

    public abstract void collect(SignalTarget target, SignalsSource event);

    /** Drops the adapter; subclasses release their own resources after calling this. */
    public void cleanup() {
        this.adapter = null;
    }

    /** Hands the collected JSON to the target. */
    public final void publish(SignalTarget target, SignalsSource event, JSONObject json) {
        target.onSignals(event, json);
    }
}
