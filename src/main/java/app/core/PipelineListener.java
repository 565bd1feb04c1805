package app.core;

/**
 * The player's listener for its audio renderer's events, as the renderer's event dispatcher holds
 * it: its owner is the player, whose analytics collector (pipeline) gets the events.
 */
public class PipelineListener {
    public final Owner owner;

    public PipelineListener(Owner owner) {
        this.owner = owner;
    }

    /** The player part the listener reports to: its analytics collector. */
    public static final class Owner {
        /** Read by the listeners' tasks before they reach the player; never changes. */
        public static int code;
        public final Connection pipeline;
        /** The same analytics collector, as the audio-enabled task names it. */
        public final Connection connection;
        /** Whether the audio renderer skips silence; its listeners hear each change (event 23). */
        public boolean enabled;
        /** The queue of the player's listener events, set when the player builds it. */
        public EventQueue events;

        public Owner(Connection pipeline) {
            this.pipeline = pipeline;
            this.connection = pipeline;
        }
    }
}
