package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receiver registration that differs by platform version.
 */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    /** From API 33 on, a receiver for broadcasts of other apps must say whether it is exported. */
    public static final class Api33 {
        private Api33() {
        }

        /** Registers the receiver as not exported. */
        public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }
}
