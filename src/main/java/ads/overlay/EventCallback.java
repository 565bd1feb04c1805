package ads.overlay;

import android.app.Activity;

/**
 * The ad overlay shown in an activity. onEvent closes it: the overlay is marked closed and its
 * activity finishes.
 */
public class EventCallback {
    public final Activity activity;
    public boolean closed;

    public EventCallback(Activity activity) {
        this.activity = activity;
    }

    /** Closes the overlay by finishing its activity. */
    public void onEvent() {
        this.closed = true;
        this.activity.finish();
    }
}
