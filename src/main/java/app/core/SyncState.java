package app.core;

public final class SyncState {
    /**
     * Volatile, so other threads see the latest values; state starts at 1.
     */
    public volatile int state = 1;
    public volatile long timestamp = 0L;
    public final Object lock = new Object();

    public SyncState() {
    }
}
