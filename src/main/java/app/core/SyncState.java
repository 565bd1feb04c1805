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

    /** Moves to the given state and stamps the time of the change. */
    public final void setState(int newState) {
        synchronized (this.lock) {
            this.state = newState;
            this.timestamp = System.currentTimeMillis();
        }
    }

    /** Returns to the starting state (1) and clears the time stamp. */
    public final void release() {
        synchronized (this.lock) {
            this.state = 1;
            this.timestamp = 0L;
        }
    }
}
