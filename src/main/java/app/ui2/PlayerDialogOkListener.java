/*
 * Closes a player dialog from its OK button by dismissing it; no further action is taken on the
 * player.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

public final class PlayerDialogOkListener implements View.OnClickListener {
    public final ActivityPlayer activity;
    public final AlertDialog dialog;

    public PlayerDialogOkListener(ActivityPlayer activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityPlayer activityPlayer = this.activity;
        Dialog dialog = this.dialog;
        int i = ActivityPlayer.defaultMode;
        // The finishing check guards the dismiss: a finishing activity leaves its dialog to be
        // torn down with the window.
        if (!activityPlayer.isFinishing()) {
            dialog.dismiss();
        }
    }
}
