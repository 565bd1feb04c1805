/*
 * Dialog button that calls shareAudio with mode 0, then calls adHelper.launchOrFallback with no
 * intent. Finally it dismisses the dialog unless the player activity is finishing.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

public final class PlayerModeZeroListener implements View.OnClickListener {
    public final ActivityPlayer activity;
    public final AlertDialog dialog;

    public PlayerModeZeroListener(ActivityPlayer activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityPlayer activityPlayer = this.activity;
        Dialog dialog = this.dialog;
        int i = ActivityPlayer.defaultMode;
        activityPlayer.shareAudio(0);
        // A null intent is passed here, unlike the list-to-player launch, which hands over a full
        // player intent.
        activityPlayer.adHelper.launchOrFallback(null);
        if (!activityPlayer.isFinishing()) {
            dialog.dismiss();
        }
    }
}
