/*
 * Decides where the splash screen goes. If the user has already accepted the privacy notice the
 * main screen opens, otherwise the privacy screen does. In both cases the splash activity
 * finishes, so Back does not return to it.
 */
package app.ui2;

import android.content.Intent;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPrivacy;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivitySplash;

public final class SplashRedirectRunnable implements Runnable {
    public final ActivitySplash activity;

    public SplashRedirectRunnable(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        Intent mainIntent;
        ActivitySplash activitySplash = this.activity;
        // A missing AcceptPrivacy value counts as not accepted; ConsentClickListener sets it to
        // true once the user accepts.
        if (activitySplash.preferences.prefs.getBoolean("AcceptPrivacy", false)) {
            mainIntent = new Intent(activitySplash.getApplicationContext(), ActivityMain.class);
            activitySplash.startActivity(mainIntent);
            activitySplash.finish();
            return;
        }
        mainIntent = new Intent(activitySplash.getApplicationContext(), ActivityPrivacy.class);
        activitySplash.startActivity(mainIntent);
        activitySplash.finish();
    }
}
