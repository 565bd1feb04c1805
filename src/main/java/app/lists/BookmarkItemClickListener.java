/*
 * Forwards a tap on a bookmark row to the bookmarks adapter's listener, passing the row's four
 * strings and its position. The values are captured when the row is bound, so a tap reports that
 * binding's data. If no listener has been set, the tap does nothing.
 */
package app.lists;

import android.view.View;

import app.signals.SignalSink;

/**
 * One instance is created per bind of a row, so each holds that row's values rather than looking
 * them up at click time.
 */
public final class BookmarkItemClickListener implements View.OnClickListener {
    public final BookmarksAdapter adapter;
    public final String name;
    public final String title;
    public final String audio;
    public final String thumb;
    public final int position;

    public BookmarkItemClickListener(BookmarksAdapter bookmarksAdapter, String name, String title, String audio, String thumb, int position) {
        this.adapter = bookmarksAdapter;
        this.name = name;
        this.title = title;
        this.audio = audio;
        this.thumb = thumb;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BookmarksAdapter bookmarksAdapter = this.adapter;
        String name = this.name;
        String title = this.title;
        String audio = this.audio;
        String thumb = this.thumb;
        int position = this.position;
        // The listener is read from the adapter on each tap, so one assigned after binding is
        // still used.
        SignalSink listener = bookmarksAdapter.listener;
        // With no listener set on the adapter, the tap is silently ignored.
        if (listener != null) {
            listener.reportEvent(name, title, audio, thumb, position);
        }
    }
}
