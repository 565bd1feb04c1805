package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes the handlers the player's listener sets post their events through, one for each looper.
 */
public interface HandlerProvider {
    /** A handler on {@code looper} whose messages go to {@code callback}. */
    ApiMarker createHandler(Looper looper, Handler.Callback callback);
}
