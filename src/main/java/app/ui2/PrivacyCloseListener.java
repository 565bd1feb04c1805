/*
 * Click handler that closes the online privacy screen by calling finish on the
 * ActivityPrivacyOnline passed to its constructor.
 */
package app.ui2;

import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPrivacyOnline;

public final class PrivacyCloseListener implements View.OnClickListener {

    final public ActivityPrivacyOnline activity;

    public PrivacyCloseListener(final ActivityPrivacyOnline activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
