package app.core;

/**
 * Told once a load step is done; the flag tells whether it went well.
 */
public interface ValueListener {
    void finish(boolean z);
}
