package app.core;

import android.os.Handler;
import android.view.ViewGroup;

/**
 * A place on screen that shows one loaded ad at a time. The slot is its own lock: currentAd is
 * read and replaced under it. Work on the ad's view is posted to eventQueue.
 */
public final class AdSlot {
    /** The ad the slot shows now, or null. */
    public LoadedAd currentAd;
    /** The view group the ad's view is added to. */
    public final ViewGroup container;
    /** Runs the slot's view work (the main thread's handler). */
    public final Handler eventQueue;

    public AdSlot(ViewGroup container, Handler eventQueue) {
        this.container = container;
        this.eventQueue = eventQueue;
    }
}
