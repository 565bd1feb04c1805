package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The ad video player's data-source side: the context and cache key its cached data sources use,
 * the logger that records how long the cache took to connect, and the sessions it opened.
 */
public final class Versions {
    public final Context context;
    /** Key and flags every cached data source of this player is opened with. */
    public String cacheKey;
    public int cacheFlags;
    /** Records cache connection timings; null when nothing listens. */
    public AdLogger logger;
    /** The sessions opened for this player, held weakly so closed ones can go. */
    public final ArrayList<WeakReference<?>> sessions = new ArrayList<>();
    /** The settings of the data sources this player opens. */
    public final PlayerSettings settings = new PlayerSettings();

    public Versions(Context context) {
        this.context = context;
    }
}
