/*
 * Rating bar listener for a rating dialog shown over the main screen.
 */
package app.ui2;

import android.app.AlertDialog;
import android.widget.RatingBar;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;

import app.audio.StoreUtils;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {

    final public ActivityMain activity;
    final public AlertDialog dialog;

    public RatingListener(final ActivityMain activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only a user change to 4 stars or more acts: it opens the store listing and cancels the
        // dialog unless the activity is finishing. Lower ratings and changes made from code do
        // nothing.
        if (fromUser && rating >= 4F) {
            StoreUtils.openStoreListing(activity.getApplicationContext());
            if (!activity.isFinishing()) {
                dialog.cancel();
            }
        }
    }
}
