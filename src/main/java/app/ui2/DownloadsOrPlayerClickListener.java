/*
 * Shares one click handler between two screens. Kind 0 closes the downloads screen. Any other kind
 * animates the player's bookmark button and shows the bookmark_blocked_download message instead of
 * bookmarking.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityDownloads;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.StoreUtils;

public final class DownloadsOrPlayerClickListener implements View.OnClickListener {
    public final LocalizedActivity host;
    public final int kind;

    public DownloadsOrPlayerClickListener(LocalizedActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Host must be an ActivityDownloads for kind 0 and an ActivityPlayer otherwise, or the
        // cast throws.
        switch (this.kind) {
            case 0:
                ActivityDownloads downloadsActivity = (ActivityDownloads) this.host;
                int i = ActivityDownloads.DEFAULT_VALUE;
                downloadsActivity.finish();
                return;
            default:
                ActivityPlayer player = (ActivityPlayer) this.host;
                StoreUtils.animateTap(player.bookmarkButton);
                Toast.makeText(player.getApplicationContext(), player.getString(R.string.bookmark_blocked_download), 0).show();
                return;
        }
    }
}
