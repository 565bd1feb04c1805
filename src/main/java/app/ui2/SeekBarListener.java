/*
 * Seek bar listener for the player that turns each user drag into an ACTION_SEEK_TO broadcast sent
 * through the activity's broadcast manager. The new progress travels as a string in
 * ACTION_PAYLOAD, and touch start and stop are ignored.
 */
package app.ui2;

import android.content.Intent;
import android.widget.SeekBar;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ActivityPlayer player;
    public SeekBarListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public final void onProgressChanged(SeekBar _seekBar, int progress, boolean fromUser) {
        // Progress set from code reports fromUser as false, so it sends no seek broadcast.
        if (fromUser) {
            Intent intent = new Intent("ACTION_SEEK_TO");
            intent.putExtra("ACTION_PAYLOAD", String.valueOf(progress));
            ((ActivityPlayer) player).broadcastManager.sendBroadcast(intent);
        }
    }
    @Override
    public final void onStartTrackingTouch(SeekBar _seekBar) {
        // do nothing
    }
    @Override
    public final void onStopTrackingTouch(SeekBar _seekBar) {
        // do nothing
    }
}
