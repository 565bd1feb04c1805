/*
 * Lists the favourites stored in AudioFavouriteDatabase as a one-column list, reloading them on
 * every onResume so that changes made elsewhere appear on return. When the loaded list is empty,
 * the empty view shows instead. Banner ads load on resume and are destroyed on destroy, and ad
 * failures are ignored.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import app.callbacks.FavouriteClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatia.amdahnabawiyamaghribiya.R;

import java.util.ArrayList;

import app.ads3.AdManager;
import app.audio.AudioFavouriteDatabase;
import app.lists.FavouritesAdapter;
import app.ui2.FinishActivityClickListener;
import app.ui2.LocalizedActivity;

public class ActivityFavourite extends LocalizedActivity {

    public static final int DEFAULT_VALUE = 0;
    public AdManager adHelper;
    public ArrayList favourites = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);

        adHelper = new AdManager(this);
        adHelper.loadInterstitial();

        findViewById(R.id.back)
                .setOnClickListener(new FinishActivityClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            adHelper.destroyBanner();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Context context = getApplicationContext();
        // A fresh database object is built on each resume rather than kept in a field.
        AudioFavouriteDatabase handler = new AudioFavouriteDatabase(context);
        favourites = handler.loadAll();

        RecyclerView listView = findViewById(R.id.listFavourite);
        RelativeLayout emptyView = findViewById(R.id.empty);

        listView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        listView.setHasFixedSize(true);

        // If loadAll returns null, neither the adapter nor the empty view is touched, so the
        // screen keeps whatever the previous resume showed.
        if (favourites != null) {
            if (favourites.size() > 0) {
                FavouritesAdapter adapter = new FavouritesAdapter(this, favourites);
                adapter.notifyDataSetChanged();
                listView.setAdapter(adapter);
                emptyView.setVisibility(View.GONE);

                adapter.listener = new FavouriteClickListener(this);
            } else {
                // Setting the adapter to null clears rows left from an earlier resume when the
                // favourites have become empty.
                listView.setAdapter(null);
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        try {
            adHelper.loadBanner();
        } catch (Exception ignored) {
        }
    }
}
