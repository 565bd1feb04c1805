/*
 * Turns a selected list entry into a player launch. It builds an ActivityPlayer intent carrying
 * the list's file name, player name, title, thumbnail, audio URL and position, then hands that
 * intent to the list activity's adHelper.
 */
package app.ui2;

import android.content.Intent;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

import app.signals.SignalSink;

public final class PlayerLaunchCallback implements SignalSink {
    public final ListLoadCallback host;

    public PlayerLaunchCallback(ListLoadCallback host) {
        this.host = host;
    }

    @Override // app.signals.SignalSink
    public void reportEvent(String playerName, String audioTitle, String audioUrl, String thumb, int selectedPosition) {
        ListLoadCallback h = this.host;
        Intent playerIntent = new Intent(h.activity.getApplicationContext(), ActivityPlayer.class);
        playerIntent.putExtra("EXTRA_JSON_NAME", 0);
        // Extras are keyed, so this string replaces the 0 put just above; the player receives the
        // file name under EXTRA_JSON_NAME.
        playerIntent.putExtra("EXTRA_JSON_NAME", h.activity.fileName);
        playerIntent.putExtra("EXTRA_PLAYER_NAME", playerName);
        playerIntent.putExtra("EXTRA_AUDIO_TITLE", audioTitle);
        playerIntent.putExtra("EXTRA_PLAYER_THUMB", thumb);
        playerIntent.putExtra("EXTRA_AUDIO", audioUrl);
        // selectedPosition is passed unchanged, so the player gets the same index the list
        // reported.
        playerIntent.putExtra("EXTRA_POSITION", selectedPosition);
        playerIntent.setFlags(67108864);
        // The intent is not started here. It is handed to adHelper.launchOrFallback.
        h.activity.adHelper.launchOrFallback(playerIntent);
    }
}
