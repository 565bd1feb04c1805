/*
 * Lists catalogue entries with a favourite toggle on each row. Each bind reads the four strings of
 * a `ServiceInfo`, shows the title and a one-based number, and checks the favourites store to pick
 * the icon. It then attaches one listener that reports row taps to `listener` and another that
 * adds or removes the favourite. `bookmarks` caches the store's contents and is refreshed by
 * `isBookmarked` and the toggle listener.
 */
package app.lists;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldatia.amdahnabawiyamaghribiya.R;

import app.keys.ServiceInfo;
import app.keys.ServiceKey;
import app.signals.SignalSink;
import app.audio.AudioFavouriteDatabase;
import app.ui2.LocalizedActivity;
import app.holders.BookmarkViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is raw-typed, so `onBindViewHolder` casts each holder to `BookmarkViewHolder`.
 */
public final class BookmarksAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<ServiceInfo> items;
    /**
     * This field is left unset here and must be assigned from outside; until then row taps are
     * ignored.
     */
    public SignalSink listener;
    /**
     * Holds `ServiceKey` entries, as the cast in `isBookmarked` requires; it is replaced rather
     * than edited.
     */
    public ArrayList bookmarks;
    public final AudioFavouriteDatabase store;
    public BookmarksAdapter(LocalizedActivity activity, final ArrayList keys) {
        this.activity = activity;
        this.items = keys;
        this.store = new AudioFavouriteDatabase(activity);
        // A first load fills the cache before any row is bound.
        this.bookmarks = this.store.loadAll();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookmarkViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressLint({"SetTextI18n", "RecyclerView", "NotifyDataSetChanged"})
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
        final String name = items.get(position).firstPart;
        final String title = items.get(position).secondPart;
        final String audio = items.get(position).thirdPart;
        final String thumb = items.get(position).fourthPart;
        viewHolder.titleView.setText(title);
        // Positions are zero-based, so the first row shows "1".
        viewHolder.numberView.setText(String.valueOf(position + 1));
        // This check reloads the store on every bind, so recycled rows always get a fresh icon.
        if (isBookmarked(name, title, audio, thumb)) {
            viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmarked_items);
        } else {
            viewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_items);
        }
        // New listeners replace any left on a recycled holder by an earlier bind.
        viewHolder.itemLayout.setOnClickListener(new BookmarkItemClickListener(this, name, title, audio, thumb, position));
        viewHolder.bookmarkButton.setOnClickListener(new BookmarkToggleListener(this, name, title, audio, thumb, viewHolder));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Reloads the stored favourites and looks for the combined key of the four fields.
    public final boolean isBookmarked(String name, String title, String audio, String thumb) {
        // Reloading here means the cache is current whenever this is called.
        this.bookmarks = this.store.loadAll();
        boolean found = false;
        for (int i = 0; i < this.bookmarks.size(); i++) {
            // The stored key is compared to the four strings joined with no separator, e.g. "n1",
            // "T", "a.mp3", "t.png" gives "n1Ta.mp3t.png". The loop does not stop at a match, but
            // the result is the same.
            if (((ServiceKey) this.bookmarks.get(i)).checksum.equals(name + title + audio + thumb)) {
                found = true;
            }
        }
        return found;
    }
}
