/*
 * Skips to the next track: the next control animates, then the player activity passes ACTION_NEXT
 * to its sendServiceAction.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

import app.audio.StoreUtils;

public final class NextClickListener implements View.OnClickListener {
    public final ActivityPlayer activity;

    public NextClickListener(ActivityPlayer activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityPlayer activityPlayer = this.activity;
        StoreUtils.animateTap(activityPlayer.nextLayout);
        activityPlayer.sendServiceAction("ACTION_NEXT");
    }
}
