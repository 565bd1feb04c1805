/*
 * Click handler for the player's bookmark button when bookmarking is not allowed. It plays the tap
 * animation on that button and shows a short toast with the blocked message, leaving the bookmark
 * store untouched.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.StoreUtils;

public final class BookmarkBlockedListener implements View.OnClickListener {
    public final ActivityPlayer player;

    public BookmarkBlockedListener(ActivityPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        final ActivityPlayer activity = (ActivityPlayer) player;
        StoreUtils.animateTap(activity.bookmarkButton);
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.bookmark_blocked), Toast.LENGTH_SHORT).show();
    }
}
