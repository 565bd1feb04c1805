package app.callbacks;

import android.app.Activity;

/**
 * The favourites list's listener: row taps reach the favourites screen through it.
 */
public final class FavouriteClickListener {
    public final Activity activity;

    public FavouriteClickListener(Activity activity) {
        this.activity = activity;
    }
}
