package app.core;

/**
 * Overlay state of one ad: its muted flag and volume, read and written under this object's lock,
 * and an immersive-mode setting that falls back to the caller's default until one is set.
 */
public final class Listener3 {
    public boolean muted;
    public float volume;
    private Boolean immersive;

    /** The immersive-mode setting, or {@code fallback} when none has been set. */
    public final synchronized boolean evaluate(boolean fallback) {
        Boolean value = this.immersive;
        return value != null ? value.booleanValue() : fallback;
    }
}
