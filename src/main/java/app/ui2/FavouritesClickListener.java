/*
 * Opens the favourites screen from the main screen. The favourite card plays its tap animation,
 * then ActivityFavourite starts on top of the main activity, which stays open.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityFavourite;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityMain;

import app.audio.StoreUtils;

public final class FavouritesClickListener implements View.OnClickListener {
    public final ActivityMain activity;

    public FavouritesClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        ActivityMain activityMain = this.activity;
        StoreUtils.animateTap(activityMain.favouriteCard);
        // The intent is built from the application context but started through the activity, so
        // the new screen joins the activity's task.
        Intent favouritesIntent = new Intent(activityMain.getApplicationContext(), ActivityFavourite.class);
        activityMain.startActivity(favouritesIntent);
    }
}
