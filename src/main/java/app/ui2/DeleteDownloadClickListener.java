/*
 * Click handler for the delete confirmation of a downloaded item. It removes the entry named by
 * title, path, category and subtitle from the activity's download store, deletes the file at
 * filePath, refreshes the list and closes the dialog, which it does even when one of these steps
 * throws.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityDownloads;

public final class DeleteDownloadClickListener implements View.OnClickListener {
    public final ActivityDownloads activity;
    public final String title;
    public final String filePath;
    public final String category;
    public final String subtitle;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DeleteDownloadClickListener(ActivityDownloads activityDownloads, String title, String filePath, String category, String subtitle,
            androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activityDownloads;
        this.title = title;
        this.filePath = filePath;
        this.category = category;
        this.subtitle = subtitle;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ActivityDownloads activity = this.activity;
        String title = this.title;
        String filePath = this.filePath;
        String category = this.category;
        String subtitle = this.subtitle;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        int defaultValue = ActivityDownloads.DEFAULT_VALUE;
        // Remove the stored entry, delete its file and refresh the list
        try {
            // Order matters: if removing the store entry throws, the file stays on disk and the
            // list is not refreshed, and the catch only closes the dialog.
            activity.downloadsStore.removeAudio(title, filePath, category, subtitle);
            // The result of delete() is not checked, so a file that is missing or can't be deleted
            // still lets the list refresh.
            ActivityDownloads.getDownloadFile(filePath).delete();
            activity.updateList();
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }
}
