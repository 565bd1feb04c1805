/*
 * Click handler that flips the bookmark state of the track open in the player. It asks the
 * activity whether the track is bookmarked, then swaps the button icon and removes the track from
 * the bookmark store or saves it there. The track is identified by player name, title, URL and
 * thumbnail, and a toast names it.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.StoreUtils;

public final class BookmarkToggleListener implements View.OnClickListener {

    public final ActivityPlayer player;

    public BookmarkToggleListener(ActivityPlayer activity) {
        this.player = activity;
    }

    @Override
    public final void onClick(View view) {
        final ActivityPlayer activity = (ActivityPlayer) player;
        StoreUtils.animateTap(activity.bookmarkButton);
        // The branch is chosen from the state before this click. Removing sets ic_bookmark and
        // saving sets ic_bookmarked, and the icon changes before the store does.
        if (activity.isBookmarked()) {
            activity.bookmarkButton.setImageResource(R.drawable.ic_bookmark);
            activity.bookmarkStore.removeAudio(activity.playerName, activity.audioTitle, activity.audioUrl, activity.thumbUrl);
            // Each message is a localized prefix, the track title and a localized suffix, joined
            // by single spaces.
            String msg = activity.getString(R.string.remove_favourite)
                    + " " + activity.audioTitle + " "
                    + activity.getString(R.string.remove_favourite_from);
            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            activity.bookmarkButton.setImageResource(R.drawable.ic_bookmarked);
            activity.bookmarkStore.saveAudio(activity.playerName, activity.audioTitle, activity.audioUrl, activity.thumbUrl);
            String msg = activity.getString(R.string.add_favourite)
                    + " " + activity.audioTitle + " "
                    + activity.getString(R.string.add_favourite_to);
            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
