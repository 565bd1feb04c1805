/*
 * Inflates one downloads row and keeps its layout, title and delete views, so binding the row
 * needs no repeated lookups.
 */
package app.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatia.amdahnabawiyamaghribiya.R;

/**
 * One downloads row: its title and delete button.
 */
public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final TextView titleView;
    public final View deleteButton;

    public DownloadViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to RecyclerView; the parent only supplies layout
        // parameters.
        super(inflater.inflate(R.layout.item_download, parent, false));
        itemLayout = itemView.findViewById(R.id.itemLayout);
        titleView = itemView.findViewById(R.id.title);
        // The delete control is kept as a plain View, so any view type with that id works.
        deleteButton = itemView.findViewById(R.id.delete);
    }
}
