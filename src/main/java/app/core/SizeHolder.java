package app.core;

/**
 * The ad view's offset on screen, kept for the click signals; written under lock.
 */
public final class SizeHolder {
    public final Object lock = new Object();

    /** Guarded by lock. */
    public int offsetX;

    /** Guarded by lock. */
    public int offsetY;
}
