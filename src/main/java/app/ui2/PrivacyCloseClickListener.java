/*
 * Click handler that closes the ActivityPrivacy it was built with by calling finish, and changes
 * no other state.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPrivacy;

public final class PrivacyCloseClickListener implements android.view.View.OnClickListener {
    public final ActivityPrivacy activity;

    public PrivacyCloseClickListener(ActivityPrivacy activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        int defaultValue = ActivityPrivacy.DEFAULT_VALUE;
        activity.finish();
    }
}
