package app.core;

/**
 * The player event queued for the listeners (event 26) when the first frame was drawn on the
 * player's current video output; it carries nothing, so one instance serves every time.
 */
public final class FirstFrameNotifier {
    public static final FirstFrameNotifier INSTANCE = new FirstFrameNotifier();

    private FirstFrameNotifier() {
    }
}
