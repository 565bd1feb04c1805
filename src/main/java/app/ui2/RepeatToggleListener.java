/*
 * Toggles repeat mode and updates the repeat button icon to match. Repeat mode lives in the static
 * PlayerAudioService.repeatEnabled flag, which the service shares.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.StoreUtils;

public final class RepeatToggleListener implements View.OnClickListener {
    public final ActivityPlayer activity;

    public RepeatToggleListener(ActivityPlayer activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityPlayer activityPlayer = this.activity;
        StoreUtils.animateTap(activityPlayer.repeatButton);
        // The icon is chosen from the value before the flip. If repeat is on now, the off icon is
        // shown and the flag then becomes false, and the reverse when it is off.
        if (PlayerAudioService.repeatEnabled) {
            activityPlayer.repeatButton.setImageResource(R.drawable.ic_repeat_off);
        } else {
            activityPlayer.repeatButton.setImageResource(R.drawable.ic_repeat_on);
        }
        PlayerAudioService.repeatEnabled = !PlayerAudioService.repeatEnabled;
    }
}
