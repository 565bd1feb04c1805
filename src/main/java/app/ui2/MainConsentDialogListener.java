/*
 * Handles the dialog button that sends the user to the store listing. It opens the listing and
 * closes the dialog, leaving the main activity running.
 */
package app.ui2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;

import app.audio.StoreUtils;

public final class MainConsentDialogListener implements View.OnClickListener {
    public final ActivityMain activity;
    public final AlertDialog dialog;

    public MainConsentDialogListener(ActivityMain activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityMain activityMain = this.activity;
        Dialog dialog = this.dialog;
        int i = ActivityMain.DEFAULT_VALUE;
        StoreUtils.openStoreListing(activityMain.getApplicationContext());
        // The cancel is skipped while the activity is finishing; the store listing has already
        // been opened either way.
        if (!activityMain.isFinishing()) {
            dialog.cancel();
        }
    }
}
