/*
 * Click handler for the downloaded row of the options dialog. It calls shareAudio with mode 3 on
 * the player, then closes the dialog unless the activity is already finishing.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

public final class SetSleepClickListener implements View.OnClickListener {
    public final ActivityPlayer player;
    public final AlertDialog dialog;

    public SetSleepClickListener(ActivityPlayer activity, AlertDialog dialog) {
        this.player = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ActivityPlayer activity = this.player;
        Dialog dialog = this.dialog;
        int mode = ActivityPlayer.defaultMode;
        activity.shareAudio(3);
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
