/*
 * Click handler that toggles the static shuffle flag on PlayerAudioService and shows the new state
 * on the player's shuffle button.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.StoreUtils;

public final class ShuffleToggleListener implements View.OnClickListener {

    public final ActivityPlayer player;


    public ShuffleToggleListener(final ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        final ActivityPlayer context = (ActivityPlayer) player;
        StoreUtils.animateTap(context.randomButton);
        // The icon is chosen from the flag's value before the flip below. True sets ic_shuffle
        // because shuffle is about to turn off, and false sets ic_shuffle_on.
        if (PlayerAudioService.shuffle) {
            context.randomButton.setImageResource(R.drawable.ic_shuffle);
        } else {
            context.randomButton.setImageResource(R.drawable.ic_shuffle_on);
        }
        PlayerAudioService.shuffle = !PlayerAudioService.shuffle;
    }
}
