package app.timeout;

/**
 * Told by TimeoutWatchdog when its time ran out before it was stopped.
 */
public interface TimeoutListener {
    void onTimeout();
}
