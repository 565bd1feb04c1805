/*
 * Wraps the player's play request in a Runnable so it can be scheduled or run later. run() only
 * passes ACTION_PLAY to the activity's sendServiceAction.
 */
package app.ui2;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

public final class PlayActionRunnable implements Runnable {
    public final ActivityPlayer activity;

    public PlayActionRunnable(ActivityPlayer activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ActivityPlayer activityPlayer = this.activity;
        int i = ActivityPlayer.defaultMode;
        activityPlayer.sendServiceAction("ACTION_PLAY");
    }
}
