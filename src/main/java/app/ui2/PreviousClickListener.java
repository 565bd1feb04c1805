/*
 * Steps back one track: the previous control animates, then ACTION_PREVIOUS goes to the activity's
 * sendServiceAction, the mirror of NextClickListener.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

import app.audio.StoreUtils;

public final class PreviousClickListener implements View.OnClickListener {
    public final ActivityPlayer activity;

    public PreviousClickListener(ActivityPlayer activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityPlayer activityPlayer = this.activity;
        StoreUtils.animateTap(activityPlayer.previousLayout);
        activityPlayer.sendServiceAction("ACTION_PREVIOUS");
    }
}
