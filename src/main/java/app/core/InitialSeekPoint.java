package app.core;

/** The timeline a prepared period reports: one period of known duration. */
public final class InitialSeekPoint {
    /** The uid of the single period. */
    public static final Object PERIOD_UID = new Object();

    public final long durationUs;

    public InitialSeekPoint(long durationUs) {
        this.durationUs = durationUs;
    }
}
