/*
 * Opens the player for a favourite when its row is tapped. The adapter's listener gives the
 * hosting activity, which is cast to `ActivityFavourite`. An intent to `ActivityPlayer` carries
 * the item's four strings and its position. It is launched through that activity's `adHelper`.
 * With no listener set, the tap is ignored.
 */
package app.lists;

import app.callbacks.FavouriteClickListener;

import android.content.Intent;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityFavourite;
import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

/**
 * The values are fixed at bind time, so a tap opens the item that was shown when the row was
 * bound.
 */
public final class FavouriteItemClickListener implements View.OnClickListener {
    public final FavouritesAdapter adapter;
    public final String name;
    public final String title;
    public final String audio;
    public final String thumb;
    public final int position;

    public FavouriteItemClickListener(FavouritesAdapter favouritesAdapter, String name, String title, String audio, String thumb, int position) {
        this.adapter = favouritesAdapter;
        this.name = name;
        this.title = title;
        this.audio = audio;
        this.thumb = thumb;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FavouritesAdapter favouritesAdapter = this.adapter;
        String name = this.name;
        String title = this.title;
        String audio = this.audio;
        String thumb = this.thumb;
        int position = this.position;
        // The listener is the only route to the hosting activity.
        if (favouritesAdapter.listener != null) {
            FavouriteClickListener favouritesOne = favouritesAdapter.listener;
            // The cast throws if the listener's activity is not an `ActivityFavourite`.
            ActivityFavourite activityFavourite = (ActivityFavourite) favouritesOne.activity;
            int defaultValue = ActivityFavourite.DEFAULT_VALUE;
            Intent intent = new Intent(activityFavourite.getApplicationContext(), ActivityPlayer.class);
            // The favourites list sends 1 under this key, while downloads sends 2.
            intent.putExtra("EXTRA_JSON_NAME", 1);
            intent.putExtra("EXTRA_PLAYER_NAME", name);
            intent.putExtra("EXTRA_PLAYER_THUMB", thumb);
            intent.putExtra("EXTRA_AUDIO", audio);
            intent.putExtra("EXTRA_AUDIO_TITLE", title);
            // The position indexes the list the store returned when the row was bound.
            intent.putExtra("EXTRA_POSITION", position);
            intent.setFlags(67108864);
            activityFavourite.adHelper.launchOrFallback(intent);
        }
    }
}
