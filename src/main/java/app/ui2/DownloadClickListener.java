/*
 * Click handler for the player's download button that downloads the current audioUrl. Below
 * Android 6.0 it downloads at once. From 6.0 on it acts only when checkStoragePermissions(0)
 * returns true, and then it also calls launchOrFallback(null) on the ad helper.
 */
package app.ui2;

import android.os.Build;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

import app.audio.StoreUtils;

public final class DownloadClickListener implements View.OnClickListener {

    public final ActivityPlayer player;


    public DownloadClickListener(final ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        StoreUtils.animateTap(player.downloadButton);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            player.downloadAudio(player.audioUrl);
        } else {
            if (player.checkStoragePermissions(0)) {
                player.downloadAudio(player.audioUrl);
                player.adHelper.launchOrFallback(null);
            }
        }
    }
}
