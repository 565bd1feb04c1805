package ads.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The ad overlay shown in an activity: the container it lays out in and the ad view it shows.
 * onEvent closes it: the overlay is marked closed and its activity finishes.
 */
public class EventCallback {
    public final Activity activity;
    public ViewGroup container;
    public View view;
    public boolean closed;

    public EventCallback(Activity activity) {
        this.activity = activity;
    }

    /** Closes the overlay by finishing its activity. */
    public void onEvent() {
        setClosed(true);
        this.activity.finish();
    }

    /** Another name of onEvent. */
    public final void fire() {
        onEvent();
    }

    public final void setClosed(boolean closed) {
        this.closed = closed;
    }
}
