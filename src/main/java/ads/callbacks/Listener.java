package ads.callbacks;

/**
 * Told when pending work has been flushed.
 */
public interface Listener {
    void onFlush();
}
