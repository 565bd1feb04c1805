package app.ads;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Broadcast receiver registration that API 33 asks to be marked exported or not.
 */
@TargetApi(33)
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /** Registers the receiver for broadcasts from other apps too. */
    public static void registerExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
