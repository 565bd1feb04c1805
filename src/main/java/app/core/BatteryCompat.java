package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reads sticky broadcasts with the receiver flags that SDK 33 and later ask for.
 */
public final class BatteryCompat {
    public static final BatteryCompat receiver = new BatteryCompat();

    /**
     * The current sticky intent matching the filter; with no receiver nothing stays registered.
     */
    public final Intent registerReceiverCompat(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
