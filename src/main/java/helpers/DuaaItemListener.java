/*
 * Turns a tap on a duaa row into a launch of ActivityPlayer, packing the row's player name, title,
 * audio URL, thumbnail and position, plus the screen's file name, into the intent's extras.
 */
package helpers;

import android.content.Intent;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

import app.signals.SignalSink;
import app.ui2.DuaaListCallback;

/**
 * Builds the player intent from a duaa row and hands it to the screen's ad helper, which starts it.
 */
public final class DuaaItemListener implements SignalSink {
    public final DuaaListCallback callback;

    public DuaaItemListener(DuaaListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void reportEvent(String playerName, String audioTitle, String audioUrl, String thumb, int selectedPosition) {
        Intent playerIntent = new Intent(callback.activity.getApplicationContext(), ActivityPlayer.class);
        playerIntent.putExtra("EXTRA_JSON_NAME", callback.activity.fileName);
        playerIntent.putExtra("EXTRA_PLAYER_NAME", playerName);
        playerIntent.putExtra("EXTRA_AUDIO_TITLE", audioTitle);
        playerIntent.putExtra("EXTRA_PLAYER_THUMB", thumb);
        playerIntent.putExtra("EXTRA_AUDIO", audioUrl);
        playerIntent.putExtra("EXTRA_POSITION", selectedPosition);
        // CLEAR_TOP closes any activities above an existing player in the task rather than
        // stacking another player on them.
        playerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        callback.activity.adHelper.launchOrFallback(playerIntent);
    }
}
