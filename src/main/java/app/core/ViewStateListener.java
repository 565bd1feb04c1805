package app.core;

import android.view.View;

/**
 * Gives the view an ad is shown in, for visibility tracking.
 */
public interface ViewStateListener {
    View getAdView();
}
