/*
 * Pairs an Android Handler with the CombinedHandler it serves; the mutable released flag starts
 * false.
 */
package app.core;

import android.os.Handler;

public final class HandlerHolder {
    public final CombinedHandler callback;
    public final Handler handler;
    public boolean released;

    public HandlerHolder(Handler handler, CombinedHandler combinedHandler) {
        this.handler = handler;
        this.callback = combinedHandler;
    }
}
