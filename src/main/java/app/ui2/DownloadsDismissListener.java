/*
 * Click handler that dismisses the given dialog, except when the downloads activity is already
 * finishing. In that case the click does nothing.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityDownloads;

public final class DownloadsDismissListener implements View.OnClickListener {

    final public ActivityDownloads activity;
    final public AlertDialog dialog;

    public DownloadsDismissListener(final ActivityDownloads activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
