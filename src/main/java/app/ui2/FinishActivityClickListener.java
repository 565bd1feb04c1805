/*
 * Click handler that closes the ActivityFavourite it was built with by calling finish on it.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityFavourite;

public final class FinishActivityClickListener implements android.view.View.OnClickListener {
    public final ActivityFavourite activity;

    public FinishActivityClickListener(ActivityFavourite activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        int defaultValue = ActivityFavourite.DEFAULT_VALUE;
        activity.finish();
    }
}
