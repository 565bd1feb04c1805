package ads.overlay;

import app.core.EventListener;
import app.core.OverlayEvent;
import app.core.ServiceCallbackAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * The overlay shown over a connected display: whether one is connected, and the listener that
 * hears its events, which are delivered on the main thread.
 */
public final class OverlayController {
    public boolean connected;
    public EventListener eventListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The channel to the overlay service (its source is the OverlayService); null until bound. */
    public ServiceCallbackAdapter channel;
    /** The id the overlay service gave this overlay; null until it is created. */
    public EventTypes.OverlayId id;

    /** A new, empty request for the overlay service. */
    public final OverlayEvent createEvent() {
        return new OverlayEvent(new Bundle());
    }

    /** The same as sendEvent. */
    public final void dispatch(String eventName, HashMap params) {
        sendEvent(eventName, params);
    }

    /** Hands the named event with its parameters to the listener, on the main thread. */
    public final void sendEvent(String eventName, HashMap params) {
        this.mainHandler.post(new CallbackRunnable(this, eventName, params));
    }
}
