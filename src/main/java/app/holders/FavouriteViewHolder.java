/*
 * Inflates one favourites row and keeps its layout, number, title and remove views, so binding the
 * row needs no repeated lookups.
 */
package app.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatia.amdahnabawiyamaghribiya.R;

/**
 * One favourites row: its number, title and remove button.
 */
public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final TextView titleView;
    public final TextView numberView;
    public final View removeButton;

    public FavouriteViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to RecyclerView; the parent only supplies layout
        // parameters.
        super(inflater.inflate(R.layout.item_favourite, parent, false));
        itemLayout = itemView.findViewById(R.id.itemLayout);
        titleView = itemView.findViewById(R.id.title);
        numberView = itemView.findViewById(R.id.number);
        // The remove control is kept as a plain View, so any view type with that id fits.
        removeButton = itemView.findViewById(R.id.remove);
    }
}
