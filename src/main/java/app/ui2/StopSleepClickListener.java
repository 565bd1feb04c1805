/*
 * Click handler for the notification row of the options dialog. It calls shareAudio with mode 2 on
 * the player, then calls the ad helper's launchOrFallback with null, and closes the dialog unless
 * the activity is finishing.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

public final class StopSleepClickListener implements View.OnClickListener {
    public final ActivityPlayer player;
    public final AlertDialog dialog;

    public StopSleepClickListener(ActivityPlayer activity, AlertDialog dialog) {
        this.player = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ActivityPlayer activity = this.player;
        Dialog dialog = this.dialog;
        int mode = ActivityPlayer.defaultMode;
        activity.shareAudio(2);
        activity.adHelper.launchOrFallback(null);
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
