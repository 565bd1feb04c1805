/*
 * Inflates one bookmark row and looks up its four views once, so whoever binds the row reads these
 * fields instead of searching the view tree on every bind.
 */
package app.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatia.amdahnabawiyamaghribiya.R;

/**
 * One playlist row: its number, title and bookmark button.
 */
public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final TextView titleView;
    public final TextView numberView;
    public final ImageView bookmarkButton;

    public BookmarkViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only for layout parameters; RecyclerView adds the row to it itself,
        // which is why attachToRoot is false.
        super(inflater.inflate(R.layout.item_bookmark, parent, false));
        itemLayout = itemView.findViewById(R.id.itemLayout);
        titleView = itemView.findViewById(R.id.title);
        numberView = itemView.findViewById(R.id.number);
        bookmarkButton = itemView.findViewById(R.id.bookmark);
    }
}
