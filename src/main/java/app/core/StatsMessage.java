package app.core;

import java.util.Map;

/**
 * Sends the player's cache statistics to the ad's view as an event.
 */
public final class StatsMessage implements Runnable {
    public final int kind;
    public final HostView view;
    public final Map labels;

    public StatsMessage(int kind, HostView view, Map labels) {
        this.kind = kind;
        this.view = view;
        this.labels = labels;
    }

    @Override
    public final void run() {
        this.view.onEventMap("onCacheInfoEvent", this.labels);
    }
}
