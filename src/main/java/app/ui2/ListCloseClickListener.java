/*
 * Finishes the list screen when the attached view is tapped; it holds only the activity it closes
 * and does nothing else.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityList;

public final class ListCloseClickListener implements View.OnClickListener {
    public final ActivityList activity;

    public ListCloseClickListener(ActivityList activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int i = ActivityList.DEFAULT_VALUE;
        this.activity.finish();
    }
}
