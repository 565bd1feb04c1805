/*
 * Defers one active-view update: run() hands the stored JSON payload to the listener's click
 * listener under the "AFMA_updateActiveView" event name, on whatever thread runs it.
 */
package app.core;

import org.json.JSONObject;

public final class ActiveViewUpdateRunnable implements Runnable {
    public final VideoActiveViewListener handler;
    public final JSONObject payload;

    public ActiveViewUpdateRunnable(VideoActiveViewListener videoActiveViewListener, JSONObject json) {
        this.handler = videoActiveViewListener;
        this.payload = json;
    }

    @Override
    public final void run() {
        handler.clickListener.onEventJson("AFMA_updateActiveView", payload);
    }
}
