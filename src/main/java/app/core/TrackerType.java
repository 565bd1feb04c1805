package app.core;

/**
 * Records an ad's impression when close is called.
 */
public interface TrackerType {
    void close();
}
