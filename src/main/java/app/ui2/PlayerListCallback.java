/*
 * Stores a loaded item list on the player activity as savedItems; onComplete does nothing.
 */
package app.ui2;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

import java.util.ArrayList;

import app.signals.SignalListener;

public final class PlayerListCallback implements SignalListener {
    public final ActivityPlayer activity;

    public PlayerListCallback(ActivityPlayer player) {
        this.activity = player;
    }

    @Override // app.signals.SignalListener
    public void onSignals(ArrayList items) {
        // A null result is ignored, so any list saved earlier stays in place; a non-null list is
        // kept by reference, not copied.
        if (items != null) {
            this.activity.savedItems = items;
        }
    }

    @Override // app.signals.SignalListener
    public void onComplete() {
    }
}
