/*
 * Keeps one ImpressionTracker per View in a WeakHashMap, so an entry can vanish once its view is
 * no longer strongly reachable. The tracker registers itself as a listener on each new
 * ImpressionTracker and forwards visibility changes as ViewEvent objects through dispatch.
 * trackView and onVisibilityChanged synchronize on this instance, which guards the map.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

import ads.client.Components;

public final class ViewTracker extends TagSetBase implements ViewEventSink {
    public final Context context;
    @GuardedBy("this")
    public final WeakHashMap trackers;
    public final RequestSpec settings;

    public ViewTracker(Context context, Set set, RequestSpec requestSpec) {
        super(set);
        this.trackers = new WeakHashMap(1);
        this.context = context;
        this.settings = requestSpec;
    }

    public final synchronized void trackView(View view) {
        ImpressionTracker tracker = (ImpressionTracker) trackers.get(view);
        // A tracker is created and registered only once per view, so repeated calls reuse it.
        if (tracker == null) {
            tracker = new ImpressionTracker(context, view);
            tracker.listeners.add(this);
            tracker.setMode(3);
            trackers.put(view, tracker);
        }
        // The tracker value comes from the long flag only when the settings are scroll-aware and
        // the boolean flag is on. In every other case it is reset to
        // ImpressionTracker.defaultValue, on each call, even for an existing tracker.
        if (settings.isScrollAware) {
            FlagKey key = AdConstants.viewTrackerFlag;
            Components components = Components.instance;
            if (((Boolean) components.thirdHelper.get(key)).booleanValue()) {
                LongFlag longKey = AdConstants.longFlag;
                long value = ((Long) components.thirdHelper.get(longKey)).longValue();
                // The value is written under the tracker state's own lock, separate from the lock
                // on this instance.
                synchronized (tracker.state.lock) {
                    tracker.state.value = value;
                }
                return;
            }
        }
        long def = ImpressionTracker.defaultValue;
        synchronized (tracker.state.lock) {
            tracker.state.value = def;
        }
    }

    @Override
    public final synchronized void onVisibilityChanged(EventPayload payload) {
        this.dispatch(new ViewEvent(5, payload));
    }
}
