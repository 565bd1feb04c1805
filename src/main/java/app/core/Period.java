package app.core;

/**
 * The live playback settings of a media item; a window of a live stream carries one.
 */
public final class Period {
    /** The settings of an item that sets none. */
    public static final Period UNSET = new Period();
}
