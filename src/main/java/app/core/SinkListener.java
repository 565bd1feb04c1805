package app.core;

/** Listener of an audio output; it wakes the renderer that feeds the output. */
public final class SinkListener {
    public final Renderer renderer;

    public SinkListener(Renderer renderer) {
        this.renderer = renderer;
    }

    /** The renderer side: the listener it is woken through, when one is set. */
    public static final class Renderer {
        public WakeupListener wakeupListener;
    }
}
