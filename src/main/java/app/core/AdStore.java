package app.core;

import java.util.HashMap;

/**
 * Keeps, per signal source number, how long its signal took the last time it was collected.
 */
public final class AdStore {
    public final HashMap<Integer, Long> latencies = new HashMap<>();

    public final synchronized void recordLatency(int signal, long millis) {
        this.latencies.put(signal, millis);
    }
}
