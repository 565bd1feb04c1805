package ads.overlay;

import app.core.EventListener;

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

    /** Hands the named event with its parameters to the listener, on the main thread. */
    public final void sendEvent(String eventName, HashMap params) {
        this.mainHandler.post(new CallbackRunnable(this, eventName, params));
    }
}
