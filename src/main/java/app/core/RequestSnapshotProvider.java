package app.core;

/**
 * Hands out the snapshot of the ad request being served.
 */
public interface RequestSnapshotProvider {
    ConnectionInfo getSnapshot();
}
