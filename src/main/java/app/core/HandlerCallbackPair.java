/*
 * Pairs a Handler with a callback so the two travel as one immutable value.
 */
package app.core;

import android.os.Handler;

public final class HandlerCallbackPair {
    public final Handler handler;
    public final Marker14 callback;

    public HandlerCallbackPair(Handler handler, Marker14 callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
