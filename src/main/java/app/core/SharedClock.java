/*
 * Holds a base value and a base time. Both volatile times start at the base time, so their writes
 * are visible across threads.
 */
package app.core;

public final class SharedClock {
    public final int baseValue;
    public final long baseTime;
    public volatile long lastTime;
    public volatile long currentTime;

    public SharedClock(int baseValue, long baseTime) {
        this.baseValue = baseValue;
        this.baseTime = baseTime;
        this.lastTime = baseTime;
        this.currentTime = baseTime;
    }
}
