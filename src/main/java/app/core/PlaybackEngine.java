package app.core;

/** The player engine, as its video listener reaches it: the queue of its listeners' events. */
public final class PlaybackEngine {
    /** The flag every engine shares; 0 unless set. */
    public static int sharedFlag;
    public final EventQueue eventQueue;

    public PlaybackEngine(EventQueue eventQueue) {
        this.eventQueue = eventQueue;
    }
}
