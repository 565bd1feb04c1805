package app.core;

/**
 * Told the progress a blocking load has reached (BlockerListener forwards it).
 */
public interface Blocker {
    void reportProgress(int progress);
}
