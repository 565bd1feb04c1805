package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Named events with their timestamps, in the order they were added, closed by {@link #finish}.
 */
public final class EventLog {
    public final List<String> names = new ArrayList<>();
    public final List<Long> timestamps = new ArrayList<>();
    public String label;
    public boolean finished;

    public final synchronized void add(String name, long timestamp) {
        this.names.add(name);
        this.timestamps.add(timestamp);
    }

    /** Closes the log under the given label; the events stay readable. */
    public final synchronized void finish(String label) {
        this.label = label;
        this.finished = true;
    }
}
