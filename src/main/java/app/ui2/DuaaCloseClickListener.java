/*
 * Closes the duaa list screen by finishing its activity when the attached view is tapped; it keeps
 * no state besides that activity reference.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityListDuaa;

public final class DuaaCloseClickListener implements View.OnClickListener {
    public final ActivityListDuaa activity;

    public DuaaCloseClickListener(ActivityListDuaa activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int i = ActivityListDuaa.DEFAULT_VALUE;
        this.activity.finish();
    }
}
