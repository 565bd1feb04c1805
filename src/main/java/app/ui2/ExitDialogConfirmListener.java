/*
 * Confirms the exit dialog: it cancels the dialog and finishes the main activity that showed it.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;

public final class ExitDialogConfirmListener implements View.OnClickListener {
    public final ActivityMain activity;
    public final AlertDialog dialog;

    public ExitDialogConfirmListener(ActivityMain activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityMain activityMain = this.activity;
        Dialog dialog = this.dialog;
        int i = ActivityMain.DEFAULT_VALUE;
        // Once the activity is finishing its dialog is left alone, but finish() below is called
        // either way, so the screen always closes.
        if (!activityMain.isFinishing()) {
            dialog.cancel();
        }
        activityMain.finish();
    }
}
