/*
 * Opens a confirmation dialog before a downloaded item is deleted. The hosting `ActivityDownloads`
 * is reached through the adapter's listener, which is cast to
 * `ActivityDownloads.DownloadsListener`. A custom layout is inflated into a non-cancelable dialog.
 * Its yes button gets a `DeleteDownloadClickListener` carrying the item's four strings and the
 * dialog. Its no button gets a `DownloadsDismissListener`.
 */
package app.lists;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityDownloads;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.ui2.DeleteDownloadClickListener;
import app.ui2.DownloadsDismissListener;

public final class DownloadDeleteClickListener implements View.OnClickListener {
    public final DownloadsAdapter adapter;
    public final String name;
    public final String title;
    public final String audio;
    public final String thumb;

    public DownloadDeleteClickListener(DownloadsAdapter downloadsAdapter, String name, String title, String audio, String thumb) {
        this.adapter = downloadsAdapter;
        this.name = name;
        this.title = title;
        this.audio = audio;
        this.thumb = thumb;
    }

    @Override
    public final void onClick(View view) {
        DownloadsAdapter adapter = this.adapter;
        String name = this.name;
        String title = this.title;
        String audio = this.audio;
        String thumb = this.thumb;
        // Without a listener there is no activity to host the dialog, so the tap is ignored.
        if (adapter.listener != null) {
            // The cast throws if any other `SignalMarker` type was set as the listener.
            ActivityDownloads downloads = ((ActivityDownloads.DownloadsListener) adapter.listener).activity;
            int defaultValue = ActivityDownloads.DEFAULT_VALUE;
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(downloads);
            View inflate = downloads.getLayoutInflater().inflate(R.layout.dialog_delete, null);
            builder.setView(inflate);
            // Back presses and outside taps cannot close the dialog, so one of the two buttons
            // must be used.
            builder.setCancelable(false);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            // A transparent window background lets the inflated layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // The dialog is passed along so the yes handler can close it.
            inflate.findViewById(R.id.btn_yes).setOnClickListener(new DeleteDownloadClickListener(downloads, name, title, audio, thumb, dialog));
            inflate.findViewById(R.id.btn_no).setOnClickListener(new DownloadsDismissListener(downloads,dialog));
        }
    }
}
