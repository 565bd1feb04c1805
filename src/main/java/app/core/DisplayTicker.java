package app.core;

/**
 * The one display vsync sampler shared by the frame-release helpers.
 */
public final class DisplayTicker {
    public static final DisplayTicker INSTANCE = new DisplayTicker();

    private DisplayTicker() {
    }
}
