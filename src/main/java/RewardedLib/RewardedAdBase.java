package RewardedLib;

import Callbacks.AdAdapter;

import android.app.Activity;

/**
 * A loaded rewarded ad as the app sees it: its response info and the call that shows it.
 */
public abstract class RewardedAdBase {
    /** The response info of the loaded ad. */
    public abstract AdAdapter getAdapter();

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
