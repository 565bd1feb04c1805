package app.core;

import android.util.SparseBooleanArray;

/**
 * Chooses the tracks each renderer plays; renderers can be switched off one by one.
 */
public abstract class SelectorBase {
    /** true for each renderer index whose tracks are switched off. */
    public final SparseBooleanArray enabledTracks = new SparseBooleanArray();
    /** The player told when the selection changes. */
    public SelectionTarget target;
}
