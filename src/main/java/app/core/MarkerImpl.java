package app.core;

/**
 * The player's listener for its video renderer's events, as the renderer's event dispatcher holds
 * it: its core is the player, whose analytics collector (sink) gets the events.
 */
public final class MarkerImpl implements Marker14 {
    public final Core core;

    public MarkerImpl(Core core) {
        this.core = core;
    }

    /** The player part the listener reports to: its analytics collector. */
    public static final class Core {
        public final Connection sink;
        /** The surface the player draws its video on; null when it has none. */
        public Object videoOutput;
        /** The queue of the player's listener events, set when the player builds it. */
        public EventQueue listeners;

        public Core(Connection sink) {
            this.sink = sink;
        }
    }
}
