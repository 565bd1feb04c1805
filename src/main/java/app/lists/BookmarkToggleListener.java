/*
 * Toggles a row's favourite state from its bookmark button. It asks the adapter whether the
 * four-string key is already stored, then either removes it or saves it through the adapter's
 * store. In both branches it swaps the button icon, reloads the adapter's cached list and shows a
 * toast naming the title. It then asks the adapter to rebind every row so the icons match the
 * store.
 */
package app.lists;

import android.view.View;
import android.widget.Toast;

import com.weldatia.amdahnabawiyamaghribiya.R;

import app.holders.BookmarkViewHolder;

/**
 * The holder is kept so the icon can be changed at once, without waiting for the rebind.
 */
public final class BookmarkToggleListener implements View.OnClickListener {
    public final BookmarksAdapter adapter;
    public final String name;
    public final String title;
    public final String audio;
    public final String thumb;
    public final BookmarkViewHolder holder;

    public BookmarkToggleListener(BookmarksAdapter bookmarksAdapter, String name, String title, String audio, String thumb, BookmarkViewHolder bookmarkViewHolder) {
        this.adapter = bookmarksAdapter;
        this.name = name;
        this.title = title;
        this.audio = audio;
        this.thumb = thumb;
        this.holder = bookmarkViewHolder;
    }

    @Override
    public final void onClick(View view) {
        BookmarksAdapter adapter = this.adapter;
        String name = this.name;
        String title = this.title;
        String audio = this.audio;
        String thumb = this.thumb;
        BookmarkViewHolder holder = this.holder;
        // `isBookmarked` reloads the store itself, so this check sees the current saved state.
        if (adapter.isBookmarked(name, title, audio, thumb)) {
            // The icons are inverted against the check: a stored item gets the outline icon
            // because it is about to be removed.
            holder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_items);
            adapter.bookmarks = adapter.store.loadAll();
            adapter.store.removeAudio(name, title, audio, thumb);
            Toast.makeText(adapter.activity, adapter.activity.getString(R.string.remove_favourite) + " " + title + " " + adapter.activity.getString(R.string.remove_favourite_from), Toast.LENGTH_SHORT).show();
        } else {
            adapter.bookmarks = adapter.store.loadAll();
            holder.bookmarkButton.setImageResource(R.drawable.ic_bookmarked_items);
            adapter.store.saveAudio(name, title, audio, thumb);
            Toast.makeText(adapter.activity, adapter.activity.getString(R.string.add_favourite) + " " + title + " " + adapter.activity.getString(R.string.add_favourite_to), Toast.LENGTH_SHORT).show();
        }
        // A full rebind runs `isBookmarked` again for each visible row, which resets any icon from
        // the store's state.
        adapter.notifyDataSetChanged();
    }
}
