package ads.signals;

import android.util.Pair;

import app.core.AdInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;

/**
 * Reports the ad SDK's method events. The latest event of each method is kept in a map capped at
 * maxSize entries; entries pushed out of it are kept as (method, event) pairs.
 */
public class OverlayTargetView {
    public final int maxSize;
    public final ArrayList pairs = new ArrayList();
    public final Map recent;

    public OverlayTargetView(int maxSize) {
        this.maxSize = maxSize;
        this.recent = new EldestEvictingMap(this);
    }

    /** Records the method's event and adds it to the reported parameters. */
    public void report(String methodName, String eventType, AdInfo extra) {
        synchronized (this) {
            this.recent.put(methodName, new Pair<>(methodName, eventType));
        }
        if (extra != null && methodName != null && eventType != null) {
            extra.values.put(methodName, eventType);
        }
    }

    /** Moves every queued (name, value) pair into the message's parameters under the label. */
    public void appendTo(AdInfo message, ArrayDeque queue, String label) {
        while (!queue.isEmpty()) {
            Pair pair = (Pair) queue.poll();
            message.values.put(label + "." + pair.first, pair.second);
        }
    }
}
