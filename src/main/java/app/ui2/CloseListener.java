/*
 * Click handler that closes the player screen by calling finish on the activity passed to its
 * constructor.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

public final class CloseListener implements View.OnClickListener {

    final public ActivityPlayer player;

    public CloseListener(final ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        player.finish();
    }
}
