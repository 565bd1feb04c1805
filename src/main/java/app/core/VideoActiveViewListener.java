/*
 * Records each visibility event into a single reused PendingRequest, stamped with the clock's
 * time. Once started is true, each event is also converted to JSON and posted as an
 * ActiveViewUpdateRunnable on the callback executor. State is updated even before start, so a
 * later notifyActiveView sends the latest event. A JSON conversion failure is logged and not
 * rethrown.
 */
package app.core;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AdsLog;

public final class VideoActiveViewListener implements ViewEventSink {
    public final Clock clock;
    public final Executor callbackExecutor;
    public final JsonBuilder converter;
    public boolean started = false;
    public boolean suppressed = false;

    public ClickListenerHolder clickListener;
    public final PendingRequest pendingRequest = new PendingRequest();

    public VideoActiveViewListener(Executor callbackExecutor, JsonBuilder jsonFactory, Clock clock) {
        this.callbackExecutor = callbackExecutor;
        this.converter = jsonFactory;
        this.clock = clock;
    }

    @Override 
    public final void onVisibilityChanged(EventPayload evt) {
        PendingRequest copy = this.pendingRequest;
        // While suppressed is set, loaded is forced to false whatever the event says.
        boolean active = suppressed ? false : evt.visible;
        copy.loaded = active;
        copy.timestampMillis = clock.now();
        this.pendingRequest.error = evt;
        if (this.started) {
            notifyActiveView();
        }
    }

    public final void notifyActiveView() {
        try {
            JSONObject jSONObject = converter.build(this.pendingRequest);
            // The JSON is built even when no click listener is set, but it is only dispatched when
            // one is.
            if (this.clickListener != null) {
                callbackExecutor.execute(new ActiveViewUpdateRunnable(this, jSONObject));
            }
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Failed to call video active view js", e);
        }
    }
}
