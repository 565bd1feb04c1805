package app.core;

/** One track's output: its format once known, and whether it was released. Guarded by itself. */
public final class SampleTrack {
    public boolean released;
    /** The format samples leave with; null until the first format arrives. */
    public TrackFormat output;
}
