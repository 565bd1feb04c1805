/*
 * Keeps the surface the ad player hands it through handleMessage with message type 1; the context,
 * event handler and listener are stored as given at construction.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

/**
 * The ad player's video renderer: takes the surface to draw on (message 1).
 */
public final class VideoRenderer implements MessageTarget {
    public final Context context;
    public final Handler eventHandler;
    public final OutputEventListener eventListener;
    public Surface surface;

    public VideoRenderer(Context context, Handler eventHandler, OutputEventListener eventListener) {
        this.context = context;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Other message types are ignored; a type-1 message must be a Surface or null, or the cast
        // throws ClassCastException.
        if (messageType == 1) {
            this.surface = (Surface) message;
        }
    }
}
