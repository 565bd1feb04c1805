package app.client;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper whose messages go to the given callback.
 */
public final class ThreadHandler extends Handler {
    public ThreadHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
