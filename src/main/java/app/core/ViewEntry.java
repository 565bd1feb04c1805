package app.core;

import java.lang.ref.WeakReference;

/**
 * One tracked ad: its id, its measurement state, the view it is shown in and whether tracking
 * started and finished.
 */
public final class ViewEntry {
    public final String key;
    public final ViewState state;
    public final WeakReference viewRef;
    public boolean started;
    public boolean finished;

    public ViewEntry(String key, ViewState state, WeakReference viewRef) {
        this.key = key;
        this.state = state;
        this.viewRef = viewRef;
    }
}
