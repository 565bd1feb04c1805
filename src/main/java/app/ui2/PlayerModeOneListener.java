/*
 * Dialog button that calls shareAudio with mode 1, then dismisses the dialog unless the player
 * activity is finishing.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

public final class PlayerModeOneListener implements View.OnClickListener {
    public final ActivityPlayer activity;
    public final AlertDialog dialog;

    public PlayerModeOneListener(ActivityPlayer activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityPlayer activityPlayer = this.activity;
        Dialog dialog = this.dialog;
        int i = ActivityPlayer.defaultMode;
        // Unlike the mode 0 button, this path makes no adHelper call.
        activityPlayer.shareAudio(1);
        // The share call comes before the finishing check, so it runs even when the dialog is left
        // open.
        if (!activityPlayer.isFinishing()) {
            dialog.dismiss();
        }
    }
}
