package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears the screen turning on or off or being unlocked, and has the tracker look again. */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ViewVisibilityTracker tracker;

    public ScreenStateReceiver(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.tracker.updateVisibility();
    }
}
