/*
 * Refreshes the player screen from the audio service's static track state. It copies the current
 * stream name, audio URL and playlist title into the activity, shows the title, and updates the
 * download and bookmark icons.
 */
package app.ui2;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;
import com.weldatia.amdahnabawiyamaghribiya.R;

public final class PlayerStateUpdater implements Runnable {
    public final ActivityPlayer activity;

    public PlayerStateUpdater(ActivityPlayer activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ActivityPlayer activityPlayer = this.activity;
        int i = ActivityPlayer.defaultMode;
        String str = PlayerAudioService.streamName;
        // These fields are set before updateDownloadIcon and isBookmarked are called, so anything
        // those calls read from them already belongs to the current track.
        activityPlayer.audioTitle = str;
        activityPlayer.audioUrl = PlayerAudioService.audioUrl;
        activityPlayer.playerName = PlayerAudioService.playlistTitle;
        activityPlayer.audioTitleView.setText(str);
        activityPlayer.updateDownloadIcon();
        if (activityPlayer.isBookmarked()) {
            activityPlayer.bookmarkButton.setImageResource(R.drawable.ic_bookmarked);
        } else {
            activityPlayer.bookmarkButton.setImageResource(R.drawable.ic_bookmark);
        }
    }
}
