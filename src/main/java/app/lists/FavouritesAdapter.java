/*
 * Lists saved favourites with an open action and a remove button on each row. Every bind reloads
 * `items` from the store, so rows follow the store after a removal. Row taps go to
 * `FavouriteItemClickListener`, which needs `listener` to be set from outside. The remove button
 * opens a confirmation dialog whose confirm handler deletes from the store and refreshes this
 * adapter.
 */
package app.lists;

import app.callbacks.FavouriteClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.keys.ServiceKey;
import app.audio.AudioFavouriteDatabase;
import app.holders.FavouriteViewHolder;

import java.util.List;

/**
 * The adapter is raw-typed, so each holder is cast to `FavouriteViewHolder` on bind.
 */
public final class FavouritesAdapter extends RecyclerView.Adapter {
    public FavouriteClickListener listener;
    public final Activity activity;
    public final AudioFavouriteDatabase store;
    /**
     * The list is not final because binds and the confirm listener replace it with fresh loads.
     */
    public List<ServiceKey> items;
    public FavouritesAdapter(Activity activity, List<ServiceKey> keys) {
        this.activity = activity;
        this.items = keys;
        // The store is built on the application context, so it does not keep the activity alive.
        this.store = new AudioFavouriteDatabase(activity.getApplicationContext());
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavouriteViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
        // A reload on each bind keeps rows in line with the store, but if the store shrank below
        // the bound position, `get` would throw.
        this.items = this.store.loadAll();
        final String name = this.items.get(position).firstPart;
        final String title = this.items.get(position).secondPart;
        final String audio = this.items.get(position).thirdPart;
        final String thumb = this.items.get(position).fourthPart;
        viewHolder.titleView.setText(title);
        viewHolder.numberView.setText(String.valueOf(position + 1));
        viewHolder.itemLayout.setOnClickListener(new FavouriteItemClickListener(this, name, title, audio, thumb, position));
        // The remove button only opens a dialog; the deletion waits for confirmation.
        viewHolder.removeButton.setOnClickListener(new RemoveFavouriteDialogListener(this, name, title, audio, thumb));
    }

    @Override
    public final int getItemCount() {
        // The count comes from the last load, made either on a bind or by the confirm listener.
        return this.items.size();
    }
}
