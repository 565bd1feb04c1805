/*
 * Only the latest volume is kept; other message types are ignored, and the handler and listener
 * are just stored.
 */
package app.core;

import android.os.Handler;

/**
 * The ad player's audio renderer: takes the volume to play at (message 2).
 */
public final class AudioRenderer implements MessageTarget {
    public final Handler eventHandler;
    public final OutputEventListener eventListener;
    public float volume = 1.0f;

    public AudioRenderer(Handler eventHandler, OutputEventListener eventListener) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        if (messageType == 2) {
            // The payload must be a Float; another type throws ClassCastException, and null throws
            // NullPointerException when unboxed.
            this.volume = (Float) message;
        }
    }
}
