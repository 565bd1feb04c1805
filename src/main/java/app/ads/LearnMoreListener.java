/*
 * Handles a dialog button press by opening a help web page from the dialog's context; when no
 * installed activity can view it, a warning is logged instead of letting the exception escape.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.core.AdsLog;

/**
 * The Learn More button of the SDK's info dialog: opens the help page about debug signals.
 */
public final class LearnMoreListener implements DialogInterface.OnClickListener {
    public static final String HELP_URL = "https://support.google.com/dfp_premium/answer/7160685#push";

    public final AlertDialogRunnable dialog;

    public LearnMoreListener(AlertDialogRunnable dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL));
        // The dialog's context need not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.dialog.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdsLog.warn("No activity can open " + HELP_URL);
        }
    }
}
