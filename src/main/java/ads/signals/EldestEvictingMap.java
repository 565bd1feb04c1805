/*
 * A LinkedHashMap that drops its eldest entry once its size passes the host's maxSize, and records
 * each dropped entry on the host.
 */
package ads.signals;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EldestEvictingMap extends LinkedHashMap {
    public final OverlayTargetView host;

    public EldestEvictingMap(OverlayTargetView host) {
        this.host = host;
    }

    /**
     * Runs under the host's lock and after the new entry is in, so with maxSize 2 a third put sees
     * size 3, records the eldest and removes it. Keys must be Strings and values must be Pairs, or
     * the casts throw.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        int size;
        synchronized (this.host) {
            size = this.size();
                if (size <= this.host.maxSize) {
                    return false;
                }
            OverlayTargetView host2 = this.host;
            // The evicted key and the second value of its pair are kept on the host
            host2.pairs.add(new Pair<>((String) eldest.getKey(), (String) ((Pair) eldest.getValue()).second));

            int h2size = this.size();
            return (h2size > (this.host.maxSize)) ? true : false;
        }
    }
}
